/*
 * A track collection whose countEnabled counts tracks that report isEnabled; its own enabled flag,
 * true by default, is separate and not read by that count.
 */
package app.settings2;

import tracks.Track;
import tracks.TrackCollection;

public class TrackList extends TrackCollection {
    private boolean enabled = true;

    public int countEnabled() {
        int count = 0;
        for (Track track : this) {
            if (track.isEnabled()) {
                count++;
            }
        }
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
