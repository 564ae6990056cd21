package reader;

/**
 * A reference code "BOOK.CHAPTER.VERSE", e.g. "JHN.3.16"; chapter and verse may be left out.
 */
public class ReferenceLink {

    private final String[] parts;

    public ReferenceLink(String code) {
        // A null code gives no parts, so every getter returns null. Parts after the third are
        // ignored, e.g. in "JHN.3.16.2".
        this.parts = (code == null) ? new String[0] : code.trim().split("\\.");
    }

    private String getPart(int i) {
        return (i < this.parts.length) ? this.parts[i] : null;
    }

    /**
     * Null when there is no code.
     */
    public String getBookId() {
        return this.getPart(0);
    }

    public String getChapter() {
        return this.getPart(1);
    }

    public String getVerse() {
        return this.getPart(2);
    }

}
