package app.contents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * How a contents item links, keyed by the "type" of its link element.
 */
public enum LinkType {

    NONE("none"),
    LINK_TO_REFERENCE("reference");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, LinkType> byValue = new HashMap<String, LinkType>();
    static {
        for (LinkType value : EnumSet.allOf(LinkType.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private LinkType(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static LinkType fromValue(String value) {
        // An unknown or missing type gives null, not NONE, so callers decide the default.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
