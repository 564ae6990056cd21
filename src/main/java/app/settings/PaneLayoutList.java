/*
 * Ordered list of pane layouts plus a current mode. The default constructor adds single-pane,
 * two-pane and verse-by-verse layouts. The copy constructor builds a new layout from each entry of
 * another list. The helpers look layouts up by mode or enabled state.
 */
package app.settings;

import java.util.ArrayList;

import panes.PaneMode;

public class PaneLayoutList
extends ArrayList<PaneLayout> {

    private PaneMode mode;

    public PaneLayoutList() {
        this.populateDefaults();
    }

    /**
     * Does not add defaults: the copy holds exactly the source's layouts, each rebuilt through
     * PaneLayout's own constructor, and the source's mode.
     */
    public PaneLayoutList(PaneLayoutList paneLayouts) {
        this.mode = paneLayouts.getMode();

        for (PaneLayout paneLayout : paneLayouts) {
            this.add(new PaneLayout(paneLayout));
        }
    }

    private void populateDefaults() {
        this.mode = PaneMode.SINGLE_PANE;

        this.add(new PaneLayout(PaneMode.SINGLE_PANE));

        // The two-pane default has "link" on and a size of 60 in both orientations; the others
        // keep their own defaults.
        PaneLayout pane = new PaneLayout(PaneMode.TWO_PANE);
        pane.getSettings().setBoolean("link", true);
        pane.getSettings().setInt("size-portrait", 60);
        pane.getSettings().setInt("size-landscape", 60);
        this.add(pane);

        pane = new PaneLayout(PaneMode.VERSE_BY_VERSE);
        this.add(pane);
    }

    /* Accessors */

    public PaneMode getMode() {
        return this.mode;
    }

    /* Helper Functions */

    public int countEnabled() {
        int n = 0;
        for (PaneLayout pane : this) {
            if (pane.isEnabled()) {
                ++n;
            }
        }
        return n;
    }

    public PaneMode getActiveMode() {
        // The first enabled layout in list order wins; if none is enabled, the result is
        // SINGLE_PANE rather than null.
        PaneMode activeMode = PaneMode.SINGLE_PANE;
        for (PaneLayout pane : this) {
            if (pane.isEnabled()) {
                activeMode = pane.getMode();
                break;
            }
        }
        return activeMode;
    }

    @Override
    public boolean equals(Object o) {
        // Two lists are equal when they hold equal layouts in the same order. The mode field is
        // not compared.
        if (! (o instanceof PaneLayoutList)) return false;
        PaneLayoutList target = (PaneLayoutList)o;
        if (target.size() != this.size()) return false;
        for (int i = 0; i < this.size(); i++) {
            if (!(this.get(i).equals(target.get(i)))) {
                return false;
            }
        }
        return true; 
    }

    public PaneLayout findByMode(PaneMode mode) {
        for (PaneLayout paneLayout : this) {
            // Returns the first layout with that mode, or null if none matches.
            if (paneLayout.getMode() == mode) {
                return paneLayout;
            }
        }
        return null;
    }

    public boolean hasEnabled() {
        for (PaneLayout pane : this) {
            if (pane.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnabledFor(PaneMode mode) {
        PaneLayout pane = this.findByMode(mode);
        // A mode with no layout counts as disabled.
        return (pane == null) ? false : pane.isEnabled();
    }

    public void setMode(PaneMode mode) {
        this.mode = mode;
    }

}
