package tracks;

import java.util.ArrayList;

/**
 * A plain list of tracks with no behaviour of its own.
 */
public class TrackCollection extends ArrayList<Track> {
}
