package app.access;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Form field types; the value of an input field's type is its HTML input type.
 */
public enum FieldType {

    TEXT("text"),
    NUMBER("number"),
    EMAIL_ADDRESS("email"),
    TELEPHONE_NUMBER("tel"),
    URL("url"),
    DROPDOWN_LIST("list");

    /**
     * This map is filled once at class load. Values must stay distinct, or the later constant
     * hides the earlier one.
     */
    private static final Map<String, FieldType> byValue = new HashMap<String, FieldType>();
    static {
        for (FieldType value : EnumSet.allOf(FieldType.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private FieldType(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown value.
     */
    public static FieldType fromValue(String value) {
        // Matching is exact and case-sensitive.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
