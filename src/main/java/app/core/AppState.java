package app.core;

import app.settings2.ScreenTemplates;
import theme.ReaderStyle;

/**
 * The access templates and the colours and theme that the access pages are drawn with.
 */
public class AppState {

    private final ScreenTemplates templates;
    private final ReaderStyle displayInfo;
    private final String themeInfo;

    public AppState(ScreenTemplates templates, ReaderStyle displayInfo, String themeInfo) {
        this.templates = templates;
        this.displayInfo = displayInfo;
        this.themeInfo = themeInfo;
    }

    public ScreenTemplates getTemplates() {
        return this.templates;
    }

    public ReaderStyle getDisplayInfo() {
        return this.displayInfo;
    }

    /**
     * The theme name.
     */
    public String getThemeInfo() {
        return this.themeInfo;
    }

}
