/*
 * Three progress display kinds: none, determinate and indeterminate. Each constant is fixed at
 * construction to the lowercase string that getValue returns.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProgressType {
    NONE("none"),
    DETERMINATE("determinate"),
    INDETERMINATE("indeterminate");

    private static final Map<String, ProgressType> lookup = new HashMap<String, ProgressType>();
    static {
        for (ProgressType d : EnumSet.allOf(ProgressType.class)) {
            lookup.put(d.getValue(), d);
        }
    }

    private final String value;

    private ProgressType(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
