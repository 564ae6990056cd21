package xml;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that hands each element's name and attributes on when it starts, and its name and
 * trimmed text when it ends.
 */
public abstract class XmlHandler
extends DefaultHandler {

    /**
     * SAX may split one text into several characters calls, so the pieces are gathered here.
     */
    private final StringBuilder text = new StringBuilder();

    protected abstract void handleStartElement(String name, Attributes attributes);

    protected abstract void handleEndElement(String name, String text);

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Text before a child element is dropped, so a parent reports only the text after its last
        // child.
        this.text.setLength(0);
        // The qualified name is passed, prefix included; localName can be empty when the parser is
        // not namespace-aware.
        this.handleStartElement(qName, attributes);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        this.text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        this.handleEndElement(qName, this.text.toString().trim());
        // Cleared so the enclosing element does not repeat this child's text.
        this.text.setLength(0);
    }

}
