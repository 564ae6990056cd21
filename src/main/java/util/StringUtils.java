package util;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Null-safe string helpers shared by the settings, contents and access classes.
 */
public class StringUtils {

    /**
     * Four hex digits after a backslash-u, unless that backslash follows another backslash, so an
     * escaped escape is left as it is.
     */
    private static final Pattern unicodeEscape = Pattern.compile("(?<!\\\\)\\\\u([0-9a-fA-F]{4})");

    public static boolean isEmpty(String s) {
        return (s == null) || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return (s == null) || s.isBlank();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Splits at "\r\n", "\r" or "\n"; trailing empty lines are dropped.
     */
    public static String[] splitLines(String s) {
        // Throws on null, unlike the checks above; an empty string gives one empty item.
        return s.split("\\r\\n|\\r|\\n");
    }

    /**
     * The last n characters, or the whole string when it is shorter.
     */
    public static String takeLast(String s, int n) {
        // A negative n throws when s is not null, because the start index passes the end.
        return (s == null || s.length() <= n) ? s : s.substring(s.length() - n);
    }

    /**
     * Trimmed and in Unicode composed form (NFC); null gives "".
     */
    public static String normalize(String s) {
        return (s == null) ? "" : Normalizer.normalize(s.trim(), Normalizer.Form.NFC);
    }

    /**
     * Splits at each separator; like String.split, trailing empty items are dropped, so "Name|"
     * gives one item.
     */
    public static List<String> split(String s, char separator) {
        // Quoting makes characters like '|' or '.' split literally instead of as regex; null s
        // throws.
        return Arrays.asList(s.split(Pattern.quote(String.valueOf(separator))));
    }

    /**
     * Turns each "\\uXXXX" escape that is not itself escaped into its character.
     */
    public static String processEscapes(String s) {
        Matcher m = unicodeEscape.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // quoteReplacement keeps a decoded '$' or backslash from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

}
