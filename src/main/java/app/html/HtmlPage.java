package app.html;

import java.util.ResourceBundle;

import html.HtmlWriter;
import html.OutputFormat;
import util.StringUtils;

/**
 * An app page written into the HtmlWriter buffer; each document starts on an empty page. Button
 * and label words come from app/html/strings.properties.
 */
public class HtmlPage
extends HtmlWriter {

    public HtmlPage() {
        super(OutputFormat.APP);
    }

    protected void appendLine(String line) {
        this.addLine(line);
    }

    protected void beginDocument() {
        // Clears the previous page and its registered fonts first. This is why a new document
        // declares its fonts again.
        this.reset();
        this.writeDocType();
        this.writeHtmlStart();
    }

    protected void beginHead() {
        this.writeHeadStart();
    }

    protected void appendHeadMeta() {
        this.addLine("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
    }

    /**
     * Links relative URLs, such as icons, to the base URL when there is one.
     */
    protected void appendHeadLinks() {
        // Nothing is written when the base URL is empty, so relative URLs then resolve against the
        // page itself.
        if (StringUtils.isNotEmpty(this.baseUrl)) {
            this.addLine("<base href=\"" + this.baseUrl + "\">");
        }
    }

    protected void beginStyle() {
        this.addLine("<style type=\"text/css\">");
    }

    protected void endStyle() {
        this.addLine("</style>");
    }

    protected void endHead() {
        this.writeHeadEnd();
    }

    protected void beginBody(String styleClass) {
        this.writeBodyStart(styleClass);
    }

    protected void endBody() {
        this.writeBodyEnd();
    }

    protected void endDocument() {
        this.writeHtmlEnd();
    }

    protected String openDiv(String styleClass) {
        // An empty class gives a bare div rather than an empty class attribute.
        return StringUtils.isEmpty(styleClass) ? "<div>" : "<div class=\"" + styleClass + "\">";
    }

    protected String closeDiv() {
        return this.endDiv();
    }

    protected String wrapInDiv(String styleClass, String text) {
        return this.openDiv(styleClass) + text + this.closeDiv();
    }

    protected String localize(String key) {
        // The bundle is looked up for the default locale on every call. A missing key throws
        // MissingResourceException.
        return ResourceBundle.getBundle("app.html.strings").getString(key);
    }

    /**
     * Every "~" becomes the base URL followed by the folder.
     */
    protected String expandText(String text, String folder) {
        // Example: base URL "res/" and folder "icons/" turn "~logo.png" into "res/icons/logo.png".
        // No separator is added.
        return text.replace("~", this.baseUrl + folder);
    }

    protected String resolveImageUrl(String url) {
        return this.getResourcePath(url);
    }

}
