/*
 * Holds the look and placement of a cue: font, colour, effects, margins, spacing, shadow and an
 * asset or image source, each with a default. Sizes kept in percent are turned into pixels against
 * a parent width or height stored with setParentWidth and setParentHeight, so those must be set
 * before resolveFontSize, resolveSpacing or the toParent conversions give useful numbers. copyFrom
 * transfers most settings from another style, and setColor stores an int colour as a hex string.
 */
package app.settings2;

import util.StringUtils;

public class CueStyle {
    private int layer = 0;
    private boolean italic = false;
    private float outlineWidth = 8;
    /**
     * With the PERCENT unit this 8 means 8 percent of the parent height, as resolveFontSize reads
     * it.
     */
    private float fontSize = 8;
    private SizeUnit fontSizeUnit = SizeUnit.PERCENT;
    private EffectKind effectType = EffectKind.NONE;
    /**
     * Vertical position is kept as a bare float with no unit field, unlike the horizontal
     * position.
     */
    private float verticalPosition = 84;
    private int horizontalPosition = 0;
    private SizeUnit horizontalUnit = SizeUnit.PERCENT;
    private TextAlignment alignment = TextAlignment.CENTER;
    private boolean bold = false;
    private boolean underline = false;
    /**
     * Colour is held as a #RRGGBB string; setColor fills it through toHexColor.
     */
    private String color = "#FFFFFF";
    private int opacity = 100;
    private float spacing = 7;
    private SizeUnit spacingUnit = SizeUnit.PERCENT;
    private float padding = 0;
    private ShadowStyle shadowStyle = ShadowStyle.GLOW;
    private float shadowSize = 0.15f;
    private boolean visible = true;
    private int lineSpacing = 75;
    private boolean wrap = false;
    private boolean overline = false;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    private AssetKind sourceType = AssetKind.ASSETS;
    private String assetPath;
    private String imagePath = null;
    private String label;
    /**
     * Parent size in pixels; both stay zero until set, so percent conversions give 0 before then.
     */
    private int parentWidth;
    private int parentHeight;

    private String toHexColor(int color) {
        // Masking keeps the low 24 bits, dropping any alpha byte, and %06X pads to six uppercase
        // hex digits; for example 0xFF336699 becomes #336699 and 0x0000FF becomes #0000FF.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public float getVerticalPosition() {
        return verticalPosition;
    }

    public EffectKind getEffectType() {
        return effectType;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int resolveFontSize() {
        int result = 0;
        // PERCENT scales by the parent height, so 8 percent of 720 pixels is 57.6, truncated to
        // 57; PIXELS just truncates the stored float. A null unit makes the switch throw
        // NullPointerException.
        switch (getFontSizeUnit()) {
            case PERCENT:
                result = toParentHeightPixels(fontSize);
                break;
            case PIXELS:
                result = (int) fontSize;
                break;
        }
        return result;
    }

    public SizeUnit getFontSizeUnit() {
        return fontSizeUnit;
    }

    public boolean hasImagePath() {
        return StringUtils.isNotEmpty(imagePath);
    }

    /**
     * The asset path is set only through setAsset, together with its source type; copyFrom copies
     * the source type but not this path.
     */
    public boolean hasAssetPath() {
        return StringUtils.isNotEmpty(assetPath);
    }

    public boolean hasLayer() {
        // Layer zero, the default, and negative layers both count as no layer.
        return this.layer > 0;
    }

    public boolean hasMargins() {
        // Any single non-zero margin, even a negative one, counts as having margins.
        return this.marginLeft != 0 || this.marginTop != 0 || this.marginRight != 0 || this.marginBottom != 0;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isWrap() {
        return wrap;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isOverline() {
        return overline;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setAsset(AssetKind sourceType, String assetPath) {
        this.sourceType = sourceType;
        this.assetPath = assetPath;
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    /**
     * Copies every appearance and placement setting of the given style, plus the source type and
     * the image path; the layer, asset path, label and parent width and height keep this style's
     * own values. A null style throws NullPointerException at the first getter.
     */
    public void copyFrom(CueStyle style) {
        this.outlineWidth = style.getOutlineWidth();
        this.fontSize = style.getFontSize();
        this.fontSizeUnit = style.getFontSizeUnit();
        this.effectType = style.getEffectType();
        this.verticalPosition = style.getVerticalPosition();
        this.horizontalPosition = style.getHorizontalPosition();
        this.horizontalUnit = style.getHorizontalUnit();
        this.alignment = style.getAlignment();
        this.bold = style.isBold();
        this.italic = style.isItalic();
        this.underline = style.isUnderline();
        this.color = style.getColor();
        this.opacity = style.getOpacity();
        this.spacing = style.getSpacing();
        this.spacingUnit = style.getSpacingUnit();
        this.padding = style.getPadding();
        this.shadowStyle = style.getShadowStyle();
        this.shadowSize = style.getShadowSize();
        this.visible = style.isVisible();
        this.lineSpacing = style.getLineSpacing();
        this.wrap = style.isWrap();
        this.overline = style.isOverline();
        this.marginLeft = style.getMarginLeft();
        this.marginTop = style.getMarginTop();
        this.marginRight = style.getMarginRight();
        this.marginBottom = style.getMarginBottom();
        this.sourceType = style.getSourceType();
        this.imagePath = style.getImagePath();
    }

    /**
     * Unit and value are set together, since the same number means pixels or percent depending on
     * the unit.
     */
    public void setHorizontalPosition(SizeUnit horizontalUnit, int horizontalPosition) {
        this.horizontalUnit = horizontalUnit;
        this.horizontalPosition = horizontalPosition;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setOverline(boolean overline) {
        this.overline = overline;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setShadowStyle(ShadowStyle shadowStyle) {
        this.shadowStyle = shadowStyle;
    }

    public AssetKind getSourceType() {
        return sourceType;
    }

    public void setShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAlignment(TextAlignment alignment) {
        this.alignment = alignment;
    }

    public int getParentHeight() {
        return parentHeight;
    }

    /**
     * Any alpha in the int is dropped; opacity lives in its own field.
     */
    public void setColor(int color) {
        this.color = toHexColor(color);
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public float getPadding() {
        return padding;
    }

    public void setSpacing(SizeUnit unit, float size) {
        this.spacingUnit = unit;
        this.spacing = size;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public void setVerticalPosition(float verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    /**
     * Uses the width passed in, not the stored parentWidth. PERCENT multiplies before dividing in
     * int arithmetic, so 5 percent of 1280 gives 6400 / 100 = 64 and 3 percent of 50 gives 150 /
     * 100 = 1; PIXELS returns the position as is.
     */
    public int resolveHorizontalPosition(int parentWidth) {
        int result = 0;
        switch (getHorizontalUnit()) {
            case PERCENT:
                result = parentWidth * getHorizontalPosition() / 100;
                break;
            case PIXELS:
                result = getHorizontalPosition();
                break;
        }
        return result;
    }

    public void setEffectType(EffectKind effectType) {
        this.effectType = effectType;
    }

    public SizeUnit getHorizontalUnit() {
        return horizontalUnit;
    }

    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public int getLayer() {
        return layer;
    }

    public void setFontSize(SizeUnit unit, float size) {
        this.fontSizeUnit = unit;
        this.fontSize = size;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Float maths then a cast that truncates toward zero: 12.5 percent of 1000 gives 125, and 8.3
     * percent of 100 gives 8.
     */
    public int toParentWidthPixels(float percent) {
        return (int)(percent * parentWidth / 100f);
    }

    public ShadowStyle getShadowStyle() {
        return shadowStyle;
    }

    /**
     * Same conversion against parentHeight; it is what resolveFontSize and resolveSpacing use for
     * PERCENT values.
     */
    public int toParentHeightPixels(float percent) {
        return (int)(percent * parentHeight / 100f);
    }

    public float getShadowSize() {
        return shadowSize;
    }

    /**
     * Reverse of toParentHeightPixels, done in double: 72 pixels of a 720 pixel parent gives 10.0.
     * With parentHeight still zero the division yields infinity, or NaN for zero pixels, rather
     * than throwing.
     */
    public float pixelsToPercentHeight(int pixels) {
        return (float)(pixels * 100.0 / (double)parentHeight);
    }

    public TextAlignment getAlignment() {
        return alignment;
    }

    public String getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public int getOpacity() {
        return opacity;
    }

    public float getSpacing() {
        return spacing;
    }

    /**
     * Resolves spacing like resolveFontSize: 7 percent, the default, of a 600 pixel parent height
     * is 42 pixels; PIXELS truncates the float.
     */
    public int resolveSpacing() {
        int result = 0;
        switch (getSpacingUnit()) {
            case PERCENT:
                result = toParentHeightPixels(spacing);
                break;
            case PIXELS:
                result = (int) spacing;
                break;
        }
        return result;
    }

    public SizeUnit getSpacingUnit() {
        return spacingUnit;
    }
}
