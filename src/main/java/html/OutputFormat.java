package html;

/**
 * HTML for a browser, or the app's own pages.
 */
public enum OutputFormat {
    HTML,
    /**
     * HtmlPage always writes with APP; its format cannot be changed.
     */
    APP
}
