import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import app.contents.ContentsConfig;
import app.contents.ContentsHtmlWriter;
import app.contents.ContentsXmlHandler;
import app.settings.Document;
import html.OutputFormat;
import reader.BookInfo;
import reader.Library;
import reader.ReaderContext;

/**
 * Loads a contents XML file and prints the HTML page of its first screen, in French.
 */
public class ContentsExample {

    public static void main(String[] args) throws Exception {
        ContentsConfig config = new ContentsConfig();
        ContentsXmlHandler handler = new ContentsXmlHandler();
        handler.setConfig(config);
        // The handler fills config while parsing, so it must be given the config before parse
        // runs. args[0] is the path of the contents XML file.
        SAXParserFactory.newInstance().newSAXParser().parse(new File(args[0]), handler);

        Document document = new Document("fr", "Normal");
        document.getReaderStyle().setColor("PrimaryColor", "Normal", "#3366CC");
        document.getReaderStyle().setColor("ContentsItemTouchColor", "Normal", "#E0E0E0");
        // PrimaryColor in this rule is looked up in the reader style, by the document's theme,
        // when the rule is written.
        document.getStyles().addEntry("div.contents-title", "Title", "color: PrimaryColor; font-size: 120%;", "");
        Library library = new Library("C01");
        library.add(new BookInfo("JHN", "Jean"));

        ContentsHtmlWriter writer = new ContentsHtmlWriter(new ReaderContext(config, document, library), OutputFormat.HTML);
        System.out.println(writer.renderContents(config.getFirstScreen()));
    }

}
