package css;

/**
 * A CSS rule on one line, or one declaration a line.
 */
public enum LineMode {
    SINGLE_LINE,
    /**
     * Each declaration goes on its own line, indented four spaces, and the closing brace gets its
     * own line.
     */
    MULTI_LINE
}
