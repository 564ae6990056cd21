package util;

import java.util.Locale;

public class TextFormatter {

    /**
     * DEFAULT leaves the text as it is; null stays null.
     */
    public static String format(String text, TextStyle style) {
        if (text == null) {
            return null;
        }
        switch (style) {
            case UPPER_CASE: return text.toUpperCase(Locale.ROOT);
            case LOWER_CASE: return text.toLowerCase(Locale.ROOT);
            default:         return text;
        }
    }

}
