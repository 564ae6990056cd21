/*
 * Units a CueStyle size can be stored in: PIXELS is used as is, while PERCENT is scaled by the
 * parent width or height when resolved.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SizeUnit {
    PIXELS("pixels"),
    PERCENT("percent");

    private String value;

    private static final Map<String, SizeUnit> byValue =
            new HashMap<String, SizeUnit>();
    static {
        for (SizeUnit type : EnumSet.allOf(SizeUnit.class)) {
            SizeUnit.byValue.put(type.getValue(), type);
        }
    }


    private SizeUnit(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
