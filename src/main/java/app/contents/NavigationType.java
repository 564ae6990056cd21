package app.contents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * How the contents screens are navigated, keyed by the stored string.
 */
public enum NavigationType {

    UP_NAVIGATION("up");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, NavigationType> byValue = new HashMap<String, NavigationType>();
    static {
        for (NavigationType value : EnumSet.allOf(NavigationType.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private NavigationType(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static NavigationType fromValue(String value) {
        // Any string other than "up" gives null, so callers must allow for null.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
