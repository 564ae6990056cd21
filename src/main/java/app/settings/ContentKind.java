/*
 * Maps each kind of tab content to its string value and back. A static map is filled once from all
 * constants; fromValue returns null for null or unknown strings.
 */
package app.settings;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ContentKind {

    IMAGE("image"),
    TEXT("text");

    private static final Map<String, ContentKind> byValue = new HashMap<String, ContentKind>();

    static {
        for (ContentKind contentKind : EnumSet.allOf(ContentKind.class))
            byValue.put(contentKind.getValue(), contentKind);
    }

    private final String value;

    private ContentKind(String value) {
        this.value = value;
    }

    public static ContentKind fromValue(String value) {
        // A null check is needed here because a HashMap lookup with a null key would return null
        // anyway only if no null key was stored; this keeps null explicit.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
