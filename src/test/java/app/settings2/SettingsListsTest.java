package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import tracks.Track;

public class SettingsListsTest {

    @Test
    public void localeCatalogFindsLocaleIgnoringCaseAndOverwrites() {
        LocaleCatalog catalog = new LocaleCatalog();
        // Locale codes compare ignoring case, so "en" reuses the "EN" entry and "Hi" replaces
        // "Hello".
        catalog.putString("title", "EN", "Hello");
        catalog.putString("title", "en", "Hi");
        assertEquals(1, catalog.size());
        assertSame(catalog.get(0), catalog.findLocale("En"));
        assertEquals("Hi", catalog.getString("eN", "title"));
        assertEquals(1, catalog.getStrings("en").size());
    }

    /**
     * Lookup order is the requested key, then defaultKey, then the first non-empty value. The
     * empty "fr" value is skipped as a fallback but returned when asked for directly.
     */
    @Test
    public void valueOrDefaultFallsBackToDefaultKeyThenFirstNonEmpty() {
        StringEntryList list = new StringEntryList();
        list.addEntry("fr", "");
        list.addEntry("es", "Hola");
        assertEquals("Hola", list.getValueOrDefault("de"));
        list.putEntry(StringEntryList.defaultKey, "Hello");
        assertEquals("Hello", list.getValueOrDefault("de"));
        assertEquals("", list.getValueOrDefault("fr"));
    }

    @Test
    public void metadataKeyLookupIgnoresEntriesWithSubKey() {
        MetadataList list = new MetadataList();
        // An entry with a sub-key is invisible to key-only lookup. putEntry with a null sub-key
        // replaces the entry from addEntry, and removeEntry drops only that one.
        list.putEntry("author", "fr", "Auteur");
        assertNull(list.findEntryByKey("author"));
        list.addEntry("author", "A");
        list.putEntry("author", null, "B");
        assertEquals(2, list.size());
        assertEquals("B", list.getValue("author"));
        list.removeEntry("author");
        assertEquals(1, list.size());
        assertEquals("Auteur", list.findEntry("author", "fr").getValue());
    }

    @Test
    public void namePairSplitsAtBar() {
        // Text splits at a bar and spaces are trimmed; an empty right side gives a null value.
        // With a leading bar or no bar, the whole text is both label and value.
        PairTable table = new PairTableList().addTable();
        NamePair both = table.addPair("Name | x");
        NamePair noValue = table.addPair("Name|");
        NamePair leading = table.addPair("|x");
        NamePair plain = table.addPair("Plain");
        assertEquals("Name", both.getLabel());
        assertEquals("x", both.getValue());
        assertEquals("Name", noValue.getLabel());
        assertNull(noValue.getValue());
        assertEquals("|x", leading.getLabel());
        assertEquals("|x", leading.getValue());
        assertEquals("Plain", plain.getLabel());
        assertEquals("Plain", plain.getValue());
    }

    @Test
    public void trackListCountsEnabledTracksOnly() {
        TrackList tracks = new TrackList();
        tracks.add(new Track(true));
        tracks.add(new Track(false));
        tracks.add(new Track(true));
        // The list-level setEnabled(false) does not change the count, which still comes from each
        // track's own flag.
        tracks.setEnabled(false);
        assertEquals(2, tracks.countEnabled());
    }
}
