package reader;

import app.contents.ContentsConfig;
import app.settings.Document;

/**
 * What the contents writer reads: the contents, the document and the library.
 */
public class ReaderContext {

    private final ContentsConfig contents;
    private final Document document;
    private final Library library;

    public ReaderContext(ContentsConfig contents, Document document, Library library) {
        this.contents = contents;
        this.document = document;
        this.library = library;
    }

    /**
     * The folder of a book's own files: "library/book/".
     */
    public static String getBookPath(Library library, BookInfo book) {
        // Example: library "C01" and book "JHN" give "C01/JHN/".
        return library.getId() + "/" + book.getId() + "/";
    }

    public ContentsConfig getContents() {
        return this.contents;
    }

    public Document getDocument() {
        return this.document;
    }

    public Library getLibrary() {
        return this.library;
    }

    /**
     * The book's name, then "chapter:verse" as far as the reference gives them, e.g. "John 3:16";
     * null when the library has no such book.
     */
    public String getReferenceText(Library library, ReferenceLink reference) {
        // The library is a parameter and is used instead of this context's own, so another library
        // can be searched.
        BookInfo book = library.findBook(reference.getBookId());
        if (book == null) {
            return null;
        }
        String text = book.getName();
        // With a book named "John", "JHN" gives "John" and "JHN.3" gives "John 3". A verse needs a
        // chapter, since the parts are read in order.
        if (reference.getChapter() != null) {
            text += " " + reference.getChapter();
            if (reference.getVerse() != null) {
                text += ":" + reference.getVerse();
            }
        }
        return text;
    }

}
