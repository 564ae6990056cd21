package app.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.settings2.StringEntryList;

public class TabListTest {

    @Test
    public void unnamedTabsGetLowestFreeNumber() {
        TabList tabs = new TabList();
        TabItem first = tabs.addTab(null);
        assertEquals("1", first.getName());
        // An empty name is handled like null and numbered.
        assertEquals("2", tabs.addTab("").getName());
        tabs.remove(first);
        // Removing tab 1 frees its number, so the next unnamed tab takes 1 again, not 3.
        assertEquals("1", tabs.addTab(null).getName());
    }

    @Test
    public void labelResolvesByLanguageThenDefaultKey() {
        TabItem tab = new TabList().addTab("home");
        tab.getLabel().putEntry(StringEntryList.defaultKey, "Home");
        tab.getLabel().putEntry("fr", "Accueil");
        assertEquals("Accueil", tab.resolveLabel("fr"));
        // With no "de" label the default-key entry is used.
        assertEquals("Home", tab.resolveLabel("de"));
    }
}
