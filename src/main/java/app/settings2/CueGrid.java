/*
 * Holds positioned cues in insertion order plus a row and column number; addCue builds and appends
 * a cue, and findCue looks one up.
 */
package app.settings2;

import java.util.ArrayList;

public class CueGrid extends ArrayList<PositionedCue> {
    private int column;
    private int row;

    public PositionedCue addCue(Region region, Orientation anchor) {
        PositionedCue cue = new PositionedCue(region, anchor);
        add(cue);
        return cue;
    }

    public PositionedCue findCue(Region region, Orientation anchor) {
        PositionedCue result = null;
        for (PositionedCue cue : this) {
            // Compares with == so only the very same region and anchor objects match; the first
            // match wins, and null means none.
            if (cue.getRegion() == region && cue.getAnchor() == anchor) {
                result = cue;
                break;
            }
        }
        return result;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
