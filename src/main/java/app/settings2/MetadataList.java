/*
 * Stores key, sub-key and value entries in order; putEntry and addEntry update an existing key and
 * sub-key pair instead of adding another.
 */
package app.settings2;

import java.util.ArrayList;

public class MetadataList extends ArrayList<MetadataEntry> {
    public void addEntry(String key, String value) {
        putEntry(key, null, value);
    }

    public void putEntry(String key, String subKey, String value) {
        MetadataEntry entry = findEntry(key, subKey);
        if(entry == null) {
            add(new MetadataEntry(key, subKey, value));
        } else {
            entry.setValue(value);
        }
    }

    public MetadataEntry findEntryByKey(String key) {
        return findEntry(key, null);
    }

    public MetadataEntry findEntry(String key, String subKey) {
        MetadataEntry result = null;
        for (MetadataEntry entry : this) {
            // Sub-keys match only when both are null or both are equal strings, so a search with a
            // null sub-key never finds an entry that has one; a null key throws
            // NullPointerException.
            if (key.equals(entry.getKey()) && (subKey == null && entry.getSubKey() == null || (subKey != null && entry.getSubKey() != null && subKey.equals(entry.getSubKey())))) {
                result = entry;
                break;
            }
        }

        return result;
    }

    public String getValue(String key) {
        String result = null;
        MetadataEntry entry = findEntryByKey(key);
        if (entry != null) {
            result = entry.getValue();
        }
        return result;
    }

    /**
     * Only entries without a sub-key are removed, and only the first such one.
     */
    public void removeEntry(String key) {
        MetadataEntry entry = findEntryByKey(key);
        if (entry != null) {
            remove(entry);
        }
    }
}
