/*
 * Three marker styles, each paired with a hyphenated string value, and a table built at class load
 * so fromValue maps a stored string back to its style.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkerStyle {
    ARROW("arrow"),
    FILLED_CIRCLE("filled-circle"),
    OUTLINE_CIRCLE("outline-circle");

    private static final Map<String, MarkerStyle> lookup = new HashMap<String, MarkerStyle>();
    static {
        for (MarkerStyle d : EnumSet.allOf(MarkerStyle.class)) {
            lookup.put(d.getValue(), d);
        }
    }

    /**
     * Matching is exact, so "filled-circle" gives FILLED_CIRCLE while "filled_circle" or null
     * gives null.
     */
    public static MarkerStyle fromValue(String value) {
        return value != null ? lookup.get(value) : null;
    }

    private final String value;

    private MarkerStyle(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
