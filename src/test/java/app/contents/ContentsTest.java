package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;

import app.settings.Document;
import app.settings2.StringEntryList;
import html.OutputFormat;
import panes.PaneMode;
import reader.BookInfo;
import reader.Library;
import reader.ReaderContext;

public class ContentsTest {

    /**
     * Item zzz is listed on the main screen but never defined; screen "empty" lists no items.
     */
    private static final String XML = "<contents>"
        + "<feature name='title-type' value='screen'/><title lang='en'>My Contents</title>"
        + "<contents-item id='a'><title lang='en'>Gospels</title><title lang='fr'>Evangiles</title>"
        + "<subtitle lang='en'>Four books</subtitle><image-filename>a.png</image-filename>"
        + "<feature name='image-width' value='40%'/></contents-item>"
        + "<contents-item id='b'><title lang='en'>Love</title><link type='reference' target='JHN.3.16'/>"
        + "<image-filename>b.png</image-filename>"
        + "<layout mode='two-pane'/><layout-collection id='C02'/></contents-item>"
        + "<contents-screen id='main'><title lang='en'>Main</title><feature name='columns' value='2'/>"
        + "<item id='a'/><item id='b'/><item id='zzz'/></contents-screen>"
        + "<contents-screen id='empty'/></contents>";

    private ContentsConfig config;
    private Document document;
    private Library library;
    private BookInfo john;
    private ContentsHtmlWriter writer;

    @Before
    public void setUp() throws Exception {
        config = new ContentsConfig();
        ContentsXmlHandler handler = new ContentsXmlHandler();
        handler.setConfig(config);
        SAXParserFactory.newInstance().newSAXParser().parse(
            new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), handler);
        // Language "fr" and theme "Dark": French titles win where given, and PrimaryColor resolves
        // from Dark.
        document = new Document("fr", "Dark");
        document.getReaderStyle().setColor("PrimaryColor", "Dark", "#112233");
        // The 120% is scaled by the writer's text scale; at 2 it becomes 240%.
        document.getStyles().addEntry("div.contents-title", "Title", "color: PrimaryColor; font-size: 120%", "");
        // The "#content" rule must not reach the output.
        document.getStyles().addEntry("#content", "Reserved", "color: red", "");
        // Library "C01" gives the C01 folder in image paths.
        library = new Library("C01");
        john = new BookInfo("JHN", "John");
        library.add(john);
        writer = new ContentsHtmlWriter(new ReaderContext(config, document, library), OutputFormat.HTML);
    }

    @Test
    public void loadsItemsScreensAndFeaturesIntoTheirScopes() {
        // Only defined items are indexed: a and b.
        assertEquals(2, config.getIndex().size());
        Screen main = config.getFirstScreen();
        assertEquals("main", main.getName());
        // The unknown item zzz is not added to the screen.
        assertEquals(2, main.getItems().size());
        ContentsItem a = config.findItem("a");
        assertEquals("Evangiles", a.getTitle().getValue("fr"));
        assertEquals("Four books", a.getSubtitle().getValue("en"));
        assertEquals("a.png", a.getImageFilename());
        // A feature inside an item goes to that item's settings only.
        assertEquals("40%", a.getSettings().getString("image-width"));
        ContentsItem b = config.findItem("b");
        assertTrue(b.isLinkToReference());
        assertEquals("JHN", b.getReference().getBookId());
        assertEquals(PaneMode.TWO_PANE, b.getLayout().getMode());
        assertEquals("C02", b.getLayout().getCollections().get(0));
        assertEquals("2", main.getSettings().getString("columns"));
        // A screen's feature stays on the screen and does not reach the config.
        assertNull(config.getSettings().getString("columns"));
        // The top-level title is the custom title.
        assertEquals("My Contents", config.getCustomTitle().getValue("en"));
    }

    @Test
    public void collectionWithoutLayoutIsSkipped() throws Exception {
        ContentsConfig other = new ContentsConfig();
        ContentsXmlHandler handler = new ContentsXmlHandler();
        handler.setConfig(other);
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(
            "<contents><contents-item id='c'><layout-collection id='C02'/></contents-item></contents>"
                .getBytes(StandardCharsets.UTF_8)), handler);
        // A layout-collection without a layout element creates no layout.
        assertFalse(other.findItem("c").hasLayout());
    }

    @Test
    public void rendersScreenWithLinksTitlesReferencesImagesAndCss() {
        writer.setBaseUrl("file:///app/");
        writer.setTextScale(2f);
        // Only b.png exists under the book folder; a.png falls back to base URL plus file name.
        writer.setResourceChecker(path -> path.equals("file:///app/C01/JHN/b.png"));
        String html = writer.renderContents(config.getFirstScreen());
        // Links are numbered by position on the screen: I-0, I-1.
        assertTrue(html.contains("<a href=\"I-0\" class=\"contents-link contents-link-screen\""));
        assertTrue(html.contains("<a href=\"I-1\" class=\"contents-link contents-link-ref\""));
        assertTrue(html.contains("<div class=\"contents-title\">Evangiles</div>"));
        assertTrue(html.contains("<div class=\"contents-title\">Love</div>"));
        assertTrue(html.contains("<div class=\"contents-subtitle\">Four books</div>"));
        // Target JHN.3.16 is written with the book's name: John 3:16.
        assertTrue(html.contains("<div class=\"contents-ref\">John 3:16</div>"));
        assertTrue(html.contains("style=\"width:40%;\""));
        assertTrue(html.contains("src=\"file:///app/a.png\""));
        assertTrue(html.contains("src=\"file:///app/C01/JHN/b.png\""));
        // 120% times text scale 2 gives 240%, and PrimaryColor becomes the Dark value.
        assertTrue(html.contains("    color: #112233;\n    font-size: 240%;"));
        assertFalse(html.contains("color: red"));
        // A second render gives the same text, so nothing builds up between renders.
        assertEquals(html, writer.renderContents(config.getFirstScreen()));
    }

    @Test
    public void writesFontFacesAndContentsFontSize() {
        document.getFonts().add("Charis.ttf");
        document.getFontSettings().setString("Charis.ttf", "Charis SIL");
        document.setContentsFontSize(18);
        writer.setBaseUrl("app/");
        String html = writer.renderContents(config.getFirstScreen());
        // Font files are read from fonts/ under the base URL, named with the family from font
        // settings.
        assertTrue(html.contains("font-family: \"Charis SIL\";\n    src: url('app/fonts/Charis.ttf');"));
        assertTrue(html.contains("body.contents {\n    font-size: 18px;\n}"));
        assertEquals(html, writer.renderContents(config.getFirstScreen()));
    }

    @Test
    public void hiddenOrMissingBookWritesNoReference() {
        john.setHidden(true);
        // A hidden book writes no reference line.
        assertFalse(writer.renderContents(config.getFirstScreen()).contains("contents-ref"));
        library.clear();
        // A book missing from the library writes none either.
        assertFalse(writer.renderContents(config.getFirstScreen()).contains("contents-ref"));
    }

    @Test
    public void imageFallsBackToBookFolderThenRawPath() {
        // With its own folder, b.png is looked for under books/C01/JHN, not under the base URL.
        john.setOwnFolder(true);
        writer.setBaseUrl("x/");
        writer.setResourceChecker(path -> path.equals("books/C01/JHN/b.png"));
        assertTrue(writer.renderContents(config.getFirstScreen()).contains("src=\"books/C01/JHN/b.png\""));
        writer.setResourceChecker(path -> false);
        String html = writer.renderContents(config.getFirstScreen());
        // When no path exists, b.png keeps its raw name while a.png still gets the base URL.
        assertTrue(html.contains("src=\"b.png\""));
        assertTrue(html.contains("src=\"x/a.png\""));
    }

    @Test
    public void showFlagsSwitchTheirPartsOff() {
        config.getSettings().setBoolean("show-titles", false);
        config.getSettings().setBoolean("show-subtitles", false);
        config.getSettings().setBoolean("show-references", false);
        String html = writer.renderContents(config.getFirstScreen());
        assertFalse(html.contains("contents-title\">"));
        assertFalse(html.contains("contents-subtitle"));
        assertFalse(html.contains("contents-ref"));
    }

    @Test
    public void resolvesTitleAndLaunchSettings() {
        StringEntryList appName = new StringEntryList();
        appName.addEntry("en", "Reader");
        Screen main = config.getFirstScreen();
        // The XML set title-type to "screen", so the screen's own title is used.
        assertEquals("Main", config.resolveTitle(main, "en", appName));
        config.getSettings().setString("title-type", "custom");
        assertEquals("My Contents", config.resolveTitle(main, "fr", appName));
        config.getSettings().setString("title-type", "app-name");
        assertEquals("Reader", config.resolveTitle(main, "en", appName));
        config.getSettings().setString("title-type", "bogus");
        // An unknown title type reads as NO_TITLE and gives an empty title.
        assertEquals(TitleType.NO_TITLE, config.getTitleType());
        assertEquals("", config.resolveTitle(main, "en", appName));
        assertEquals(LaunchAction.ALWAYS_SHOW_CONTENTS, config.getLaunchAction());
        assertEquals(NavigationType.UP_NAVIGATION, config.getNavigationType());
        assertTrue(config.hasScreenItems());
        config.getScreens().remove(main);
        // With its only screen removed the config has no screen items.
        assertFalse(config.hasScreenItems());
    }

}
