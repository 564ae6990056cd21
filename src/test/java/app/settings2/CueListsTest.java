package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CueListsTest {

    private static NamedCueList cues() {
        ItemList items = new ItemList();
        NamedCueList list = items.addItem("verses");
        list.add(new ItemDraft("Intro", 1, 0));
        list.add(new ItemDraft("Caf\u00e9", 5, 2));
        list.add(new ItemDraft("Outro", 3, 1));
        return items.findItem("verses");
    }

    @Test
    public void findsLatestCueAndCueByTimes() {
        NamedCueList list = cues();
        // Café, added second, is found as latest, so the order of adding does not decide it.
        assertSame(list.get(1), list.findLatestCue());
        assertSame(list.get(2), list.findCueByTimes(3, 1));
        // Both numbers must match; (3, 2) finds nothing.
        assertNull(list.findCueByTimes(3, 2));
    }

    @Test
    public void normalizedLookupFindsWhatExactLookupMisses() {
        NamedCueList list = cues();
        // Name lookup ignores case: "CAFÉ" finds "Café".
        assertSame(list.get(1), list.findCueByName("CAF\u00c9"));
        // findCueByName does not normalize, so a decomposed é misses.
        assertNull(list.findCueByName("Cafe\u0301"));
        // containsCueNamed trims and uses composed form, so the same spelling with spaces matches.
        assertTrue(list.containsCueNamed(" Cafe\u0301 "));
    }

    @Test
    public void cueGridMatchesRegionByReference() {
        CueGrid grid = new CueGrid();
        Region region = new Region();
        PositionedCue cue = grid.addCue(region, Orientation.PORTRAIT);
        assertSame(cue, grid.findCue(region, Orientation.PORTRAIT));
        assertNull(grid.findCue(region, Orientation.LANDSCAPE));
        // Matching is by Region instance; a new Region with no cue finds nothing.
        assertNull(grid.findCue(new Region(), Orientation.PORTRAIT));
    }

    @Test
    public void setKindNullFallsBackToDefault() {
        ItemDraft draft = new ItemDraft();
        draft.setKind(null);
        // A null kind falls back to DEFAULT.
        assertEquals(ItemKind.DEFAULT, draft.getKind());
    }
}
