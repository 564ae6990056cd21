/*
 * Normal and large text sizes, each paired with a lowercase string, with a table filled once at
 * class load so fromValue can map the string back to its size.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TextSize {
    NORMAL("normal"),
    LARGE("large");

    private static final Map<String, TextSize> lookup = new HashMap<String, TextSize>();
    static {
        for (TextSize d : EnumSet.allOf(TextSize.class)) {
            lookup.put(d.getValue(), d);
        }
    }

    /**
     * Returns null for null input or any string other than exactly "normal" or "large".
     */
    public static TextSize fromValue(String value) {
        return value != null ? lookup.get(value) : null;
    }

    private final String value;

    private TextSize(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
