package app.contents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * What the app shows when it starts, keyed by the stored string.
 */
public enum LaunchAction {

    ALWAYS_SHOW_CONTENTS("always-show-contents");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, LaunchAction> byValue = new HashMap<String, LaunchAction>();
    static {
        for (LaunchAction value : EnumSet.allOf(LaunchAction.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private LaunchAction(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static LaunchAction fromValue(String value) {
        // An unknown string gives null, not a default action, so callers must allow for null.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
