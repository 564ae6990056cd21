/*
 * Keeps key and value entries in order and looks them up by key with a linear scan. addEntry
 * always appends, so keys can repeat, while putEntry updates the first entry with that key.
 * getValueOrDefault falls back from a key to the shared default key and then to the first
 * non-empty value.
 */
package app.settings2;

import util.StringUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class StringEntryList extends ArrayList<StringEntry> {
    /**
     * Shared fallback key read by getValueOrDefault and used by RegexReplacer for its constructor
     * argument.
     */
    public static String defaultKey = "default";

    public StringEntry addEntry(String key, String value) {
        StringEntry entry = new StringEntry(key, value);
        add(entry);
        return entry;
    }

    public StringEntry putEntry(String key, String value) {
        StringEntry entry = findEntry(key);
        if(entry == null) {
            entry = addEntry(key, value);
        } else {
            entry.setValue(value);
        }
        return entry;
    }

    public String getFirstValue() {
        // Empty lists give an empty string, not null.
        return size() > 0 ? get(0).getValue() : "";
    }

    /**
     * Matching ignores order and goes both ways; with duplicate keys each entry is compared with
     * the first of its key in the other list. hashCode, from the set of keys, ignores order too.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof StringEntryList) {
            StringEntryList other = (StringEntryList)obj;
            // Sizes must agree first; then both scans must find each key on the other side with an
            // equal value, nulls included through Objects.equals.
            result = other.size() == this.size();
            if (result) {
                for (StringEntry entry : this) {
                    StringEntry otherEntry = other.findEntry(entry.getKey());
                    if (otherEntry == null || !Objects.equals(entry.getValue(), otherEntry.getValue())) {
                        result = false;
                    }
                }
                for (StringEntry otherEntry : other) {
                    StringEntry entry = this.findEntry(otherEntry.getKey());
                    if (entry == null || !Objects.equals(entry.getValue(), otherEntry.getValue())) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Lists equal under equals hold the same key set, so they hash the same.
        Set<String> keys = new HashSet<>();
        for (StringEntry entry : this) {
            keys.add(entry.getKey());
        }
        return keys.hashCode();
    }

    public String getFirstNonEmptyValue() {
        String result = "";
        for (StringEntry entry : this) {
            if (StringUtils.isNotEmpty(entry.getValue())) {
                result = entry.getValue();
                break;
            }
        }
        return result;
    }

    public String getValue(String key) {
        String result = null;
        StringEntry entry = findEntry(key);
        if (entry != null) {
            result = entry.getValue();
        }
        return result;
    }

    /**
     * Tries the key, then the default key, then the first non-empty value: with entries en=Hello
     * and default=Hi, asking for fr gives Hi; without the default entry it gives Hello, and an
     * empty list gives an empty string. A found entry's value is returned even if it is null or
     * empty.
     */
    public String getValueOrDefault(String key) {
        StringEntry entry = findEntry(key);
        if (entry == null) {
            entry = findEntry(defaultKey);
            if (entry == null) {
                return getFirstNonEmptyValue();
            }
        }
        return entry.getValue();
    }

    public StringEntry findEntry(String key) {
        for (StringEntry entry : this) {
            if (entry.getKey().equals(key)) {
                return entry;
            }
        }
        return null;
    }

    public boolean hasNonEmptyValue() {
        for (StringEntry entry : this) {
            if (StringUtils.isNotEmpty(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public boolean containsKey(String key) {
        return findEntry(key) != null;
    }
}
