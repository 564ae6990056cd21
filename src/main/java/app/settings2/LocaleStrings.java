/*
 * Pairs a locale name with its own list of key and value entries; putString replaces the value of
 * an existing key instead of adding a second entry.
 */
package app.settings2;

public class LocaleStrings {
    private String name;
    private final StringEntryList strings;

    public LocaleStrings(String name) {
        this.name = name;
        this.strings = new StringEntryList();
    }

    public StringEntry putString(String key, String value) {
        return strings.putEntry(key, value);
    }

    public String getName() {
        return name;
    }

    public StringEntryList getStrings() {
        return strings;
    }

    public void setName(String name) {
        this.name = name;
    }
}
