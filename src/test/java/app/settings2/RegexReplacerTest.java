package app.settings2;

import static org.junit.Assert.assertEquals;

import java.util.regex.Pattern;

import org.junit.Test;

public class RegexReplacerTest {

    private static RegexReplacer replacer(String regex, String replacement) {
        RegexReplacer r = new RegexReplacer(null);
        r.setRegex(regex);
        r.setReplacement(replacement);
        return r;
    }

    @Test
    public void groupReferencesAndEscapesAreExpanded() {
        // \\2 and \\1 insert captured groups and \\t, \\r, \\n become control characters. The
        // case-insensitive flag lets a+ match "AA", giving "xbB\tAA\r\n".
        RegexReplacer r = replacer("(a+)-(b+)", "\\2\\t\\1\\r\\n");
        assertEquals("xbB\tAA\r\n", r.replace("xAA-bB", Pattern.CASE_INSENSITIVE));
    }

    @Test
    public void badPatternLeavesInputUnchanged() {
        // An invalid pattern or a reference to a missing group returns the input unchanged, with
        // no exception.
        assertEquals("a(b", replacer("(", "x").replace("a(b", 0));
    }

    @Test
    public void missingGroupReferenceLeavesInputUnchanged() {
        assertEquals("abc", replacer("(b)", "\\3").replace("abc", 0));
    }
}
