/*
 * Keeps one LocaleStrings per locale name, each holding key and value entries, plus a default
 * locale name that starts as en. Locales are found by name ignoring case, and putString creates a
 * locale on first use before storing its key. Lookups return null when the locale is missing
 * rather than throwing.
 */
package app.settings2;

import java.util.ArrayList;

public class LocaleCatalog extends ArrayList<LocaleStrings> {
    private String defaultLocale;

    public LocaleCatalog() {
        this.defaultLocale = "en";
    }

    public LocaleStrings addLocale(String name) {
        LocaleStrings strings = new LocaleStrings(name);
        add(strings);
        return strings;
    }

    public void putString(String key, String localeName, String value) {
        findOrAddLocale(localeName).putString(key, value);
    }

    /**
     * Null when no locale has this name; an existing but empty locale gives an empty string
     * instead.
     */
    public String getFirstValue(String name) {
        String result = null;
        StringEntryList strings = getStrings(name);
        if (strings != null) {
            result = strings.getFirstValue();
        }
        return result;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public LocaleStrings findLocale(String name) {
        LocaleStrings result = null;
        for (LocaleStrings strings : this) {
            // Case is ignored, so en and EN name the same locale; with duplicates the earliest
            // added wins, and a null name matches nothing.
            if (strings.getName().equalsIgnoreCase(name)) {
                result = strings;
                break;
            }
        }
        return result;
    }

    public LocaleStrings findOrAddLocale(String name) {
        LocaleStrings result = findLocale(name);
        if (result == null) {
            result = addLocale(name);
        }
        return result;
    }

    /**
     * Looks the locale up by name first, then the key inside it; null covers both a missing locale
     * and a missing key.
     */
    public String getString(String name, String key) {
        String result = null;
        StringEntryList strings = getStrings(name);
        if (strings != null) {
            result = strings.getValue(key);
        }
        return result;
    }

    /**
     * A message is stored as the strings named by its key, one entry a language.
     */
    public StringEntryList getMessage(String key) {
        return getStrings(key);
    }

    public StringEntryList getStrings(String name) {
        StringEntryList result = null;
        for (LocaleStrings strings : this) {
            if (strings.getName().equalsIgnoreCase(name)) {
                result = strings.getStrings();
                break;
            }
        }
        return result;
    }

    /**
     * True when any locale holds the key, whatever its value.
     */
    public boolean containsKey(String key) {
        boolean result = false;
        for (LocaleStrings entry : this) {
            StringEntryList strings = entry.getStrings();
            if (strings.containsKey(key)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void removeLocale(String name) {
        LocaleStrings toRemove = findLocale(name);
        if (toRemove != null) {
            remove(toRemove);
        }
    }

    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }
}
