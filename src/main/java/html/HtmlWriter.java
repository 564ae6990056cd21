package html;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.settings2.PropertyStore;

/**
 * A buffer that an HTML page is written into line by line. Resource paths start with the base URL.
 */
public class HtmlWriter {

    private final StringBuilder html = new StringBuilder();
    private float textScale = 1f;

    protected final OutputFormat format;
    /**
     * Empty by default, so resource paths stay relative until a base URL is set.
     */
    protected String baseUrl = "";
    /**
     * The fonts given an @font-face on this page.
     */
    protected final Set<String> fontRegistry = new HashSet<>();

    public HtmlWriter(OutputFormat format) {
        this.format = format;
    }

    public void addLine(String line) {
        // Every line ends in a newline; the text goes in as given, with no escaping.
        this.html.append(line).append('\n');
    }

    public void writeDocType() {
        this.addLine("<!DOCTYPE html>");
    }

    public void writeHtmlStart() {
        this.addLine("<html>");
    }

    public void writeHeadStart() {
        this.addLine("<head>");
        this.addLine("<meta charset=\"utf-8\">");
    }

    public void writeHeadEnd() {
        this.addLine("</head>");
    }

    public void writeBodyStart(String styleClass) {
        // The class is inserted as given, so an empty one still writes class="".
        this.addLine("<body class=\"" + styleClass + "\">");
    }

    public void writeBodyEnd() {
        this.addLine("</body>");
    }

    public void writeHtmlEnd() {
        this.addLine("</html>");
    }

    /**
     * Empties the page and its font registry.
     */
    public void reset() {
        // The registry is cleared too, so the next page declares its fonts again.
        this.html.setLength(0);
        this.fontRegistry.clear();
    }

    public String getHtml() {
        return this.html.toString();
    }

    public String endDiv() {
        return "</div>";
    }

    public String getResourcePath(String path) {
        // No separator is added: base "res/" with "a.png" gives "res/a.png", but base "res" gives
        // "resa.png".
        return this.baseUrl + path;
    }

    public String getFontFolder() {
        return this.getResourcePath("fonts/");
    }

    public float getTextScale() {
        return this.textScale;
    }

    public OutputFormat getFormat() {
        return this.format;
    }

    /**
     * One @font-face per font not yet in the registry. The family is the font's entry in the font
     * settings, else its file name without the extension.
     */
    public void writeFontStyles(List<String> fonts, String folder, PropertyStore fontSettings, Set<String> registry) {
        // The registry is a parameter, so the caller chooses whether to use fontRegistry or a set
        // of its own.
        for (String font : fonts) {
            // Set.add is false for a font already present, so each font gets at most one
            // @font-face per registry.
            if (registry.add(font)) {
                // Only the last extension is removed: "Charis.ttf" gives "Charis", "a.b.ttf" gives
                // "a.b". An entry in the font settings takes precedence.
                String family = fontSettings.getStringOrDefault(font, font.replaceFirst("\\.[^.]*$", ""));
                this.addLine("@font-face {");
                this.addLine("    font-family: \"" + family + "\";");
                // The folder is joined to the file name as is, e.g. "fonts/" + "Charis.ttf".
                this.addLine("    src: url('" + folder + font + "');");
                this.addLine("}");
            }
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

}
