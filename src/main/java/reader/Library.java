package reader;

import java.util.ArrayList;

/**
 * The books of one library, in order.
 */
public class Library extends ArrayList<BookInfo> {

    private final String id;

    public Library(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Null when no book has that id.
     */
    public BookInfo findBook(String bookId) {
        for (BookInfo book : this) {
            // Ids match exactly, case included. With duplicates, the first book wins; a null
            // bookId finds nothing.
            if (book.getId().equals(bookId)) {
                return book;
            }
        }
        return null;
    }

}
