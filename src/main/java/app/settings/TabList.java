/*
 * A list of tabs that makes sure every added tab has a name: unnamed tabs get the smallest
 * positive number not yet used by another tab.
 */
package app.settings;

import java.util.ArrayList;

public class TabList
extends ArrayList<TabItem> {

    public TabList() {
    }

    public TabItem addTab(String nameId) {
        TabItem tab = new TabItem(nameId);
        this.add(tab);
        return tab;
    }

    @Override
    public boolean add(TabItem tabItem) {
        // The tab is added before naming; its own null or empty name never matches a number. Tabs
        // named "1" and "3" give a new unnamed tab the name "2".
        boolean status = super.add(tabItem);
        if (! tabItem.hasName()) {
            int i = 1;
            while (this.findByName(Integer.toString(i)) != null) {
                ++i;
            }
            tabItem.setName(Integer.toString(i));
        }
        return status;
    }

    public TabItem findByName(String name) {
        TabItem item = null;

        for (TabItem candidate : this) {
            // Null names are skipped; the first tab whose name matches exactly is returned, else
            // null.
            if (candidate.getName() != null && candidate.getName().equals(name)) {
                item = candidate;
                break;
            }
        }
        return item;
    }

}
