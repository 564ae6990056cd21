package app.core;

import app.settings2.ScreenTemplates;
import theme.ReaderStyle;

/**
 * The access templates and the colours and theme that the access pages are drawn with.
 */
public class AppState {

    /**
     * All three are set once. The references are kept as given, so later changes to the style show
     * here too.
     */
    private final ScreenTemplates templates;
    private final ReaderStyle readerStyle;
    private final String theme;

    public AppState(ScreenTemplates templates, ReaderStyle readerStyle, String theme) {
        this.templates = templates;
        this.readerStyle = readerStyle;
        this.theme = theme;
    }

    public ScreenTemplates getTemplates() {
        return this.templates;
    }

    public ReaderStyle getReaderStyle() {
        return this.readerStyle;
    }

    /**
     * The theme name.
     */
    public String getTheme() {
        return this.theme;
    }

}
