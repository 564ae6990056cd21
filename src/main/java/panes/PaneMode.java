package panes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Pane layout modes keyed by the string used in configuration.
 */
public enum PaneMode {

    SINGLE_PANE("single-pane"),
    TWO_PANE("two-pane"),
    VERSE_BY_VERSE("verse-by-verse");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, PaneMode> byValue = new HashMap<String, PaneMode>();
    static {
        for (PaneMode value : EnumSet.allOf(PaneMode.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private PaneMode(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static PaneMode fromValue(String value) {
        // An unknown mode string gives null, not SINGLE_PANE.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
