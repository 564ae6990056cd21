package app.settings2;

/**
 * A metadata value under a key and an optional sub-key.
 */
public class MetadataEntry {

    private final String key;
    /**
     * Null when the entry has no sub-key. Key and sub-key are fixed; only the value can change.
     */
    private final String subKey;
    private String value;

    public MetadataEntry(String key, String subKey, String value) {
        this.key = key;
        this.subKey = subKey;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getSubKey() {
        return this.subKey;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
