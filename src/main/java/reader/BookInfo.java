package reader;

/**
 * A book of a library: its id, its name, and whether it is hidden or has a folder of its own.
 */
public class BookInfo {

    private final String id;
    private final String name;
    /**
     * Both flags start false.
     */
    private boolean hidden;
    private boolean ownFolder;

    public BookInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null book counts as missing. isHidden is false for null, so callers test for missing
     * separately.
     */
    public static boolean isMissing(BookInfo book) {
        return (book == null);
    }

    public static boolean isHidden(BookInfo book) {
        return (book != null) && book.hidden;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasOwnFolder() {
        return this.ownFolder;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setOwnFolder(boolean ownFolder) {
        this.ownFolder = ownFolder;
    }

}
