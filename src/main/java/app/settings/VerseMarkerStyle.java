/*
 * Maps verse marker styles to their string values and back. A static map built from all constants
 * serves fromValue, which returns null for null or unknown input.
 */
package app.settings;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerseMarkerStyle {

    DEFAULT("default"),
    END_OF_AYAH("end-of-ayah");

    private static final Map<String, VerseMarkerStyle> byValue = new HashMap<String, VerseMarkerStyle>();
    static {
        // Filled once at class load; each constant's string must be unique to stay reachable
        // through fromValue.
        for (VerseMarkerStyle value : EnumSet.allOf(VerseMarkerStyle.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private VerseMarkerStyle(String value) {
        this.value = value;
    }

    public static VerseMarkerStyle fromValue(String value) {
        // Null input gives null without touching the map; unknown strings also give null.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
