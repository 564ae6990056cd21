package css;

import java.util.ArrayList;

/**
 * The CSS rules of a document or a page, in the order they are written.
 */
public class ConfigStore extends ArrayList<ConfigEntry> {

    public ConfigEntry addEntry(String name, String title, String text, String description) {
        ConfigEntry entry = new ConfigEntry(name, title, text, description);
        add(entry);
        return entry;
    }

    /**
     * Null when no rule has that selector.
     */
    public ConfigEntry findEntry(String name) {
        // Selectors match exactly; with duplicates, the first rule wins.
        for (ConfigEntry entry : this) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adds an empty rule when none has that selector.
     */
    public ConfigEntry getEntry(String name) {
        ConfigEntry entry = findEntry(name);
        // The new empty rule goes at the end, so it is written last.
        return (entry != null) ? entry : addEntry(name, "", "", "");
    }

    public void removeEntry(ConfigEntry entry) {
        // ConfigEntry has no equals of its own, so only this very object is removed.
        remove(entry);
    }

    public void removeEntryByTitle(String title) {
        // Removes every rule with that title, not just the first.
        removeIf(entry -> entry.getTitle().equals(title));
    }

}
