package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Media source kinds, each stored as one letter.
 */
public enum SourceType {
    NONE("N"),
    DOWNLOAD("D"),
    FOLDER("F"),
    FCBH("H");

    /**
     * Letters must stay unique, or the later constant hides the earlier one.
     */
    private static final Map<String, SourceType> lookup = new HashMap<String, SourceType>();
    static {
        for (SourceType d : EnumSet.allOf(SourceType.class)) {
            lookup.put(d.getValue(), d);
        }
    }

    /**
     * Returns null for null or for an unknown letter.
     */
    public static SourceType fromValue(String value) {
        // Matching is case-sensitive, so "d" gives null.
        return value != null ? lookup.get(value) : null;
    }

    private final String value;

    private SourceType(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
