/*
 * An ItemDraft that also records the region and anchor it is placed by; CueGrid.findCue matches
 * cues on these two values.
 */
package app.settings2;

public class PositionedCue extends ItemDraft {
    private Region region;
    private Orientation anchor;

    public PositionedCue(Region region, Orientation anchor) {
        super("", 0, 0);
        this.region = region;
        this.anchor = anchor;
    }

    public Orientation getAnchor() {
        return anchor;
    }

    public Region getRegion() {
        return region;
    }
}
