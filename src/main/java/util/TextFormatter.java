package util;

import java.util.Locale;

public class TextFormatter {

    /**
     * DEFAULT leaves the text as it is; null stays null.
     */
    public static String format(String text, TextStyle style) {
        // Locale.ROOT keeps upper-casing the same whatever the default locale is.
        return (text != null && style == TextStyle.UPPER_CASE) ? text.toUpperCase(Locale.ROOT) : text;
    }

}
