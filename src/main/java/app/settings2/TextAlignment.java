/*
 * Horizontal text alignment choices for a cue style, each with a lowercase string form; CueStyle
 * defaults to CENTER.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TextAlignment {
    CENTER("center"),
    LEFT("left"),
    RIGHT("right");

    private String value;

    private static final Map<String, TextAlignment> byValue =
            new HashMap<String, TextAlignment>();
    static {
        for (TextAlignment type : EnumSet.allOf(TextAlignment.class)) {
            byValue.put(type.getValue(), type);
        }
    }


    private TextAlignment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
