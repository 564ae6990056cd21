/*
 * A named contents screen with a per-language title, its own property store and an index of the
 * items it shows. The store and title are created up front, so their getters never return null.
 */
package app.contents;

import util.StringUtils;
import app.settings2.PropertyStore;
import app.settings2.StringEntryList;

public class Screen {

    private String name;
    /**
     * Entries are appended in the order the XML lists them; that order gives the "I-<n>" link
     * numbers in the HTML output.
     */
    private ItemIndex items;
    private StringEntryList title;
    private PropertyStore settings;

    public Screen(String name) {
        this.name = name;
        this.title = new StringEntryList();
        this.items = new ItemIndex();
        this.settings = new PropertyStore();
    }

    /* Accessors */

    public PropertyStore getSettings() {
        return this.settings;
    }

    public String getName() {
        return this.name;
    }

    public ItemIndex getItems() {
        return this.items;
    }

    public StringEntryList getTitle() {
        return this.title;
    }

    public boolean hasName() {
        return StringUtils.isNotEmpty(this.name);
    }

    public boolean hasItems() {
        return (!this.items.isEmpty());
    }

    /* Mutators */

    public void setName(String screenName) {
        this.name = screenName;
    }

}
