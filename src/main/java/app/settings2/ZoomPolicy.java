/*
 * Zoom choices with lowercase string forms: default, allow and prevent.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ZoomPolicy {
    DEFAULT("default"),
    ALLOW_ZOOM("allow"),
    PREVENT_ZOOM("prevent");

    private final String value;

    private static final Map<String, ZoomPolicy> byValue =
            new HashMap<String, ZoomPolicy>();
    static {
        for (ZoomPolicy type : EnumSet.allOf(ZoomPolicy.class)) {
            byValue.put(type.getValue(), type);
        }
    }

    private ZoomPolicy(String value) {
        this.value = value;
    }

    public static ZoomPolicy fromValue(String value) {
        // Null input yields DEFAULT; any other string goes straight to the map, so allow gives
        // ALLOW_ZOOM, while ALLOW or unknown text gives null rather than DEFAULT.
        ZoomPolicy result = DEFAULT;
        if (value != null) {
            result = byValue.get(value);
        }
        return result;
    }

    public String getValue() {
        return value;
    }
}
