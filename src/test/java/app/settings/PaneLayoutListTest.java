package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.settings2.PropertyStore;
import panes.PaneMode;

public class PaneLayoutListTest {

    @Test
    public void defaultsHaveThreeLayoutsWithLinkedTwoPane() {
        PaneLayoutList list = new PaneLayoutList();
        // Defaults give three layouts; two-pane is linked at 60 in both orientations.
        assertEquals(3, list.size());
        PropertyStore twoPane = list.findByMode(PaneMode.TWO_PANE).getSettings();
        assertTrue(twoPane.getBoolean("link"));
        assertEquals(60, twoPane.getInt("size-portrait"));
        assertEquals(60, twoPane.getInt("size-landscape"));
    }

    @Test
    public void copyIsIndependentOfSource() {
        PaneLayoutList source = new PaneLayoutList();
        PaneLayoutList copy = new PaneLayoutList(source);
        // A fresh copy compares equal to its source.
        assertEquals(source, copy);
        copy.findByMode(PaneMode.TWO_PANE).getSettings().setInt("size-portrait", 40);
        assertNotEquals(source, copy);
        // Changing the copy leaves the source at 60, so the copy holds its own settings.
        assertEquals(60, source.findByMode(PaneMode.TWO_PANE).getSettings().getInt("size-portrait"));
    }

    @Test
    public void enablingALayoutChangesActiveMode() {
        PaneLayoutList list = new PaneLayoutList();
        // No layout is enabled by default.
        assertEquals(0, list.countEnabled());
        list.findByMode(PaneMode.TWO_PANE).getSettings().setBoolean("enabled", true);
        // Enabling two-pane makes it the active mode.
        assertEquals(PaneMode.TWO_PANE, list.getActiveMode());
        assertEquals(1, list.countEnabled());
        assertTrue(list.isEnabledFor(PaneMode.TWO_PANE));
        assertFalse(list.isEnabledFor(PaneMode.VERSE_BY_VERSE));
    }
}
