package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.settings2.PropertyStore;
import css.ConfigStore;
import theme.ReaderStyle;

/**
 * The document a contents screen belongs to: its language, theme and colours, CSS rules and
 * fonts. Font settings give a font file's family name, e.g. "Charis.ttf" = "Charis SIL".
 */
public class Document {

    private final Language language;
    private final String theme;
    private final ReaderStyle readerStyle;
    private final ConfigStore styles;
    private final List<String> fonts;
    private final PropertyStore fontSettings;
    private int contentsFontSize;

    /**
     * Starts with no fonts, rules or font settings. The contents font size starts at 0, which
     * keeps the document's own size.
     */
    public Document(String languageCode, String theme) {
        this.language = new Language(languageCode);
        this.theme = theme;
        this.readerStyle = new ReaderStyle();
        this.styles = new ConfigStore();
        this.fonts = new ArrayList<>();
        this.fontSettings = new PropertyStore();
    }

    public Language getLanguage() {
        return this.language;
    }

    public String getTheme() {
        return this.theme;
    }

    public ReaderStyle getReaderStyle() {
        return this.readerStyle;
    }

    public ConfigStore getStyles() {
        return this.styles;
    }

    /**
     * Font file names.
     */
    public List<String> getFonts() {
        // This is the live list, not a copy; adding to it changes this document.
        return this.fonts;
    }

    /**
     * Keys are font file names; values are family names.
     */
    public PropertyStore getFontSettings() {
        return this.fontSettings;
    }

    /**
     * In pixels; 0 keeps the document's own size.
     */
    public int getContentsFontSize() {
        return this.contentsFontSize;
    }

    public void setContentsFontSize(int contentsFontSize) {
        this.contentsFontSize = contentsFontSize;
    }

}
