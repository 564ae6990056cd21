/*
 * Writing direction with LTR and RTL string forms; fromValue never returns null and isRtl tests
 * the stored string.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TextDirection {
    LEFT_TO_RIGHT("LTR"),
    RIGHT_TO_LEFT("RTL");

    private String value;

    private static final Map<String, TextDirection> byValue =
            new HashMap<String, TextDirection>();
    static {
        for (TextDirection type : EnumSet.allOf(TextDirection.class)) {
            byValue.put(type.getValue(), type);
        }
    }


    private TextDirection(String value) {
        this.value = value;
    }

    public static TextDirection fromValue(String value) {
        TextDirection result = null;
        if (value != null) {
            result = byValue.get(value);
        }
        // Anything outside the exact forms falls back here: rtl in any other case gives
        // RIGHT_TO_LEFT, while null, ltr or unknown text gives LEFT_TO_RIGHT.
        if (result == null) {
            // Default value
            result = value != null && value.equalsIgnoreCase("rtl") ? RIGHT_TO_LEFT
                    : LEFT_TO_RIGHT;
        }
        return result;
    }

    public String getValue() {
        return value;
    }

    public boolean isRtl() {
        return value.equals("RTL");
    }
}
