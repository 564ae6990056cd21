package app.settings2;

/**
 * A screen region that cues are placed in; cues compare regions by reference.
 */
public class Region {
}
