package app.contents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * What the contents title shows, keyed by the "title-type" feature.
 */
public enum TitleType {

    NO_TITLE("none"),
    SCREEN_TITLE("screen"),
    CUSTOM_TITLE("custom"),
    APP_NAME("app-name");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, TitleType> byValue = new HashMap<String, TitleType>();
    static {
        for (TitleType value : EnumSet.allOf(TitleType.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private TitleType(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static TitleType fromValue(String value) {
        // An unknown feature value gives null, not NO_TITLE, so callers decide the default.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
