package tracks;

/**
 * Only whether the track is enabled, fixed when the track is built.
 */
public class Track {

    private final boolean enabled;

    public Track(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

}
