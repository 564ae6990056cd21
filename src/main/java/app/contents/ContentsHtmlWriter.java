/*
 * Renders one contents screen as a full HTML page and returns it as a string. renderContents
 * resets the writer, then writes the head, with CSS built from the document's fonts, styles and
 * theme. It then writes one anchor block per item, linked as "I-<index>", holding an optional
 * image, title, subtitle and reference text. Image paths are worked out by resolveImagePath, which
 * tries several candidate locations through an optional ResourceChecker. Titles take the
 * document's language first, then the default key, then any non-empty entry.
 */
package app.contents;

import app.settings.Document;
import html.HtmlWriter;
import html.OutputFormat;
import reader.BookInfo;
import reader.Library;
import reader.ReaderContext;
import reader.ReferenceLink;
import app.settings2.PropertyStore;
import app.settings2.ReservedIds;
import app.settings2.StringEntryList;
import theme.ReaderStyle;
import css.ConfigEntry;
import css.LineMode;
import util.StringUtils;

public class ContentsHtmlWriter
extends HtmlWriter {

    /**
     * Optional and null until setResourceChecker is called. While it is null, image filenames are
     * written exactly as stored in the item.
     */
    private ResourceChecker resourceChecker;
    private final ReaderContext context;

    public interface ResourceChecker {
        boolean exists(String path);
    }

    public ContentsHtmlWriter(ReaderContext context, OutputFormat format) {
        super(format);
        this.context = context;
    }

    /**
     * Every "~" is replaced with the base URL, taken literally.
     */
    private String expandBaseUrl(String url) {
        // The check only skips the replace call when there is no "~"; the result is the same
        // either way.
        if (url.contains("~")) {
            return url.replace("~", this.baseUrl);
        }
        return url;
    }

    private ContentsConfig getContentsConfig() {
        return this.context.getContents();
    }

    private String resolveImagePath(String filePath, Library library, BookInfo book) {
        // Candidates are tried in a fixed order and the first that exists wins: the book path
        // resolved, the bare file resolved, then two "books/<library>/<book>/" variants. Books
        // without their own folder skip those last two. If no candidate exists, the raw filename
        // is returned.
        if (this.resourceChecker == null) {
            return filePath;
        }
        else if (library == null || book == null) {
            // Without a library or book there is nothing book-specific to try, so the resolved
            // path is used without asking the checker.
            return this.getResourcePath(filePath);
        }
        else {
            String bookPath = ReaderContext.getBookPath(library, book) + filePath;
            String resolvedBookPath = this.getResourcePath(bookPath);
            String moduleFilePath = this.getResourcePath(filePath);
            if (this.resourceChecker.exists(resolvedBookPath)) {
                return resolvedBookPath;
            }
            else if (this.resourceChecker.exists(moduleFilePath)) {
                return moduleFilePath;
            }
            else if (!(book.hasOwnFolder())) {
                return filePath;
            }
            else {
                // For example, library "L", book "B" and file "a.png" give the candidate
                // "books/L/B/a.png". The next candidate prefixes the book path built above in the
                // same way.
                moduleFilePath = "books/" + library.getId() + "/" + book.getId() + "/" + filePath;
                if (this.resourceChecker.exists(moduleFilePath)) {
                    return moduleFilePath;
                }
                bookPath = "books/" + library.getId() + "/" + book.getId() + "/" + bookPath;
                if (this.resourceChecker.exists(bookPath)) {
                    return bookPath;
                }
                return filePath;
            }
        }
    }

    private String resolveTitleText(StringEntryList entries) {
        // Tries the document's language, then the default key, then any non-empty entry, so a
        // title with only one language still shows. The result can still be empty or null if every
        // entry is empty.
        String title = entries.getValue(this.context.getDocument().getLanguage().getCode());
        if (StringUtils.isEmpty(title))
            title = entries.getValue(StringEntryList.defaultKey);
        if (StringUtils.isEmpty(title))
            title = entries.getFirstNonEmptyValue();
        return title;
    }

    private void writeContentCss() {
        Document document = this.context.getDocument();

        this.writeFontStyles(
            document.getFonts(),
            this.getFontFolder(),
            document.getFontSettings(), this.fontRegistry);

        // A size of zero or less leaves the "body.contents" entry unchanged. A positive size is
        // written into that entry before the loop below turns the entries into CSS.
        if (document.getContentsFontSize() > 0) {
            document.getStyles().getEntry("body.contents").setProperty("font-size", document.getContentsFontSize() + "px");
        }

        ReaderStyle style = document.getReaderStyle();
        String theme = document.getTheme();
        // Plain HTML output gets multi-line CSS; any other format gets each rule on a single line.
        LineMode lineMode = (this.format == OutputFormat.HTML) ? LineMode.MULTI_LINE : LineMode.SINGLE_LINE;

        for (ConfigEntry e : document.getStyles()) {
            // Reserved entries and entries with empty names are not emitted as CSS rules.
            if (! (ReservedIds.isReserved(e.getName())) && StringUtils.isNotEmpty(e.getName())) {
                this.addLine(e.toCss(style, theme, lineMode, this.getTextScale()));
            }
        }

        this.addLine("#content {");
        // In HTML output the content is capped at 500px wide. In other formats the width is not
        // capped and the tap highlight is turned off instead.
        if (this.getFormat() == OutputFormat.HTML) {
            this.addLine("    max-width: 500px;");
        }
        else {
            this.addLine("    -webkit-tap-highlight-color: rgba(0,0,0,0);");
            this.addLine("    -webkit-tap-highlight-color: transparent;");
        }
        this.addLine("}");
    }

    private void writeContentsHeader(Screen screen) {
        this.writeDocType();
        this.writeHtmlStart();
        this.writeHeadStart();
        // Uses the screen title's first non-empty value, not the language-resolved one, so the
        // page title does not depend on the document language.
        this.addLine("<title>Contents - " + screen.getTitle().getFirstNonEmptyValue() + "</title>");
        this.writeStyleBlock();
        this.writeHeadEnd();
        this.addLine("");
    }

    private void writeStyleBlock() {
        this.addLine("<style type=\"text/css\">");
        this.writeContentCss();
        this.addLine("</style>");
    }

    /* Generate HTML text for the given screen of contents */

    public String renderContents(Screen screen) {
        // Clears the writer's buffer so that output from an earlier render is not kept in this
        // page.
        this.reset();
        this.writeContentsHeader(screen);
        this.writeBodyStart("contents");
        this.addLine("<div id=\"content\">");

        PropertyStore settings = this.getContentsConfig().getSettings();
        boolean displayTitles = settings.getBoolean("show-titles");
        boolean displaySubtitles = settings.getBoolean("show-subtitles");
        boolean displayRefs = settings.getBoolean("show-references");
        String theme = this.context.getDocument().getTheme();
        // Built once per page: clicking an item sets its background to the theme's
        // ContentsItemTouchColor.
        String tapHighlight = "onclick=\"javascript:this.style.background='" + this.context.getDocument().getReaderStyle().getColor("ContentsItemTouchColor", theme) + "';\"";

        int itemCounter = 0;

        for (ContentsItem item : screen.getItems()) {

            Library library;
            BookInfo book;
            // The link is the item's position on this screen, not its id: the third item is "I-2".
            // Whatever handles these links must map the index back to screen.getItems().
            String link = "I-" + Integer.toString(itemCounter);

            if (item.isLinkToReference() == true) {
                this.addLine("<a href=\"" + link + "\" class=\"contents-link contents-link-ref\" " + tapHighlight +">");
            }
            else {
                this.addLine("<a href=\"" + link + "\" class=\"contents-link contents-link-screen\" " + tapHighlight +">");
            }

            this.addLine("<div class=\"contents-item-block\" id=\"" + item.getItemId() + "\">");

            if (item.hasImageFilename()) {
                library = this.context.getLibrary();
                // A book is looked up only for reference links. Other items pass a null book,
                // which makes resolveImagePath use the bare resolved path.
                book = (item.isLinkToReference() == false) ? null : library.findBook(item.getReference().getBookId());

                String contentsImagePath = this.resolveImagePath(item.getImageFilename(), library, book);
                String imageWidth = null;
                // hasSettings is checked first because getSettings on the item would create an
                // empty store as a side effect.
                if (item.hasSettings()) {
                	imageWidth = item.getSettings().getStringOrDefault("image-width", null);
                }
                this.addLine("<div class=\"contents-image-block\"" + (StringUtils.isNotEmpty(imageWidth) ? " style=\"width:" + imageWidth + ";\"" : "") + ">");
                this.addLine("<img class=\"contents-image\" src=\"" + contentsImagePath + "\"/>");
                this.addLine(this.endDiv());
             }

            this.addLine("<div class=\"contents-text-block\">");
            if (item.hasTitle() && displayTitles) {
                // Titles and subtitles can contain "~", which is swapped for the base URL before
                // the text is written.
                this.addLine("<div class=\"contents-title\">" + this.expandBaseUrl(this.resolveTitleText(item.getTitle())) + "</div>" );
            }

            if (item.hasSubtitle() && displaySubtitles) {
                this.addLine("<div class=\"contents-subtitle\">" + this.expandBaseUrl(this.resolveTitleText(item.getSubtitle())) + "</div>" );
            }

            if (item.isLinkToReference() && displayRefs) {
                ReferenceLink reference = item.getReference();
                if (reference != null) {
                    library = this.context.getLibrary();
                    book = library.findBook(reference.getBookId());
                    // A reference to a book that is missing or hidden writes no reference line,
                    // even when references are on.
                    if (!(BookInfo.isMissing(book)) && !(BookInfo.isHidden(book))) {
                        String scripture = this.context.getReferenceText(library, reference);
                        if (StringUtils.isNotEmpty(scripture)) {
                            this.addLine("<div class=\"contents-ref\">" + scripture + "</div>");
                        }
                    }
                }
            }

            // Closes the text block; the next line closes the item block that was opened with the
            // item id.
            this.addLine(this.endDiv());
            this.addLine("</div>");

            this.addLine("</a>");

            ++itemCounter;
        }

        // Closes the "content" div opened before the loop.
        this.addLine(this.endDiv());
        this.writeBodyEnd();
        this.writeHtmlEnd();

        return this.getHtml();
    }

    public void setResourceChecker(ResourceChecker resourceChecker) {
        this.resourceChecker = resourceChecker;
    }

}
