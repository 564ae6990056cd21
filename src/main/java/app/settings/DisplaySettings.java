/*
 * Plain holder of text display options, with defaults set in the constructor: width, spacing,
 * prefix and suffix, text style, CSS entries, direction, font name, verse highlighting and verse
 * marker style. formatText applies the held style to a string.
 */
package app.settings;

import app.settings2.TextDirection;
import util.StringUtils;
import util.TextFormatter;
import util.TextStyle;
import css.ConfigStore;

public class DisplaySettings {

    private int pageWidth;
    private int pageSpacing;
    private String suffix;
    private String prefix;
    private TextStyle style;
    private ConfigStore css;
    private TextDirection direction;
    private String fontName;
    private boolean highlightVerses;
    private VerseMarkerStyle verseMarker;

    /**
     * Defaults are 120 for width and 20 for spacing, left-to-right text, empty prefix and suffix,
     * default style and marker, and highlighting off. The font name is left null.
     */
    public DisplaySettings() {
        this.highlightVerses = false;
        this.direction = TextDirection.LEFT_TO_RIGHT;
        this.pageSpacing = 20;
        this.pageWidth = 120;
        this.style = TextStyle.DEFAULT;
        this.verseMarker = VerseMarkerStyle.DEFAULT;
        this.prefix = "";
        this.suffix = "";
        this.css = new ConfigStore();
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public int getPageSpacing() {
        return this.pageSpacing;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public TextStyle getStyle() {
        return this.style;
    }

    public ConfigStore getCss() {
        // Recreates the store if it is null, so callers always get a non-null ConfigStore.
        if (this.css == null) {
            this.css = new ConfigStore();
        }
        return this.css;
    }

    public TextDirection getDirection() {
        return this.direction;
    }

    public String getFontName() {
        return this.fontName;
    }

    public VerseMarkerStyle getVerseMarker() {
        return this.verseMarker;
    }

    public boolean hasSuffix() {
        // Null and empty count the same here, so setting "" is the same as having no suffix.
        return StringUtils.isNotEmpty(this.suffix);
    }

    public boolean hasPrefix() {
        return StringUtils.isNotEmpty(this.prefix);
    }

    public boolean isRightToLeft() {
        return (this.direction == TextDirection.RIGHT_TO_LEFT);
    }

    public boolean isHighlightVerses() {
        return this.highlightVerses;
    }

    public String formatText(String text) {
        // Goes through getStyle, so formatting follows whatever setStyle last stored, including
        // null.
        return TextFormatter.format(text, this.getStyle());
    }

    /* Mutators */

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public void setPageSpacing(int pageSpacing) {
        this.pageSpacing = pageSpacing;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setStyle(TextStyle style) {
        this.style = style;
    }

    public void setDirection(TextDirection direction) {
        this.direction = direction;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setHighlightVerses(boolean highlightVerses) {
        this.highlightVerses = highlightVerses;
    }

    public void setVerseMarker(VerseMarkerStyle verseMarker) {
        this.verseMarker = verseMarker;
    }

}
