package app.settings2;

/**
 * A key, such as a language code, and its string.
 */
public class StringEntry {

    /**
     * The key is fixed; the value can be replaced, and null is accepted.
     */
    private final String key;
    private String value;

    public StringEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
