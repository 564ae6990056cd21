/*
 * Tags a content item can carry, each with a lowercase string form; MediaSourceList checks for
 * DOWNLOAD and STREAM together.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StreamFlag {
    NONE("none"),
    DOWNLOAD("download"),
    STREAM("stream");

    private final String value;

    private static final Map<String, StreamFlag> byValue =
            new HashMap<String, StreamFlag>();
    static {
        for (StreamFlag type : EnumSet.allOf(StreamFlag.class)) {
            StreamFlag.byValue.put(type.getValue(), type);
        }
    }

    private StreamFlag(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the string form; null, DOWNLOAD in capitals or any unknown
     * text gives null.
     */
    public static StreamFlag fromValue(String value) {
        StreamFlag result = null;
        if (value != null) {
            result = byValue.get(value);
        }
        return result;
    }

    public String getValue() {
        return value;
    }
}
