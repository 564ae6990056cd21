package util;

/**
 * How TextFormatter changes the letters of a text.
 */
public enum TextStyle {
    /**
     * TextFormatter changes text only for UPPER_CASE; this value passes it through.
     */
    DEFAULT,
    UPPER_CASE
}
