/*
 * Applies one regular expression and replacement to text, compiling the pattern lazily and caching
 * it with the flags it was built with. setRegex and setReplacement clear that cache, and a bad
 * pattern or group reference leaves the input unchanged.
 */
package app.settings2;

import util.StringUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegexReplacer {
    private String regex;
    private String replacement;
    private boolean enabled;
    private Pattern pattern = null;
    private int patternFlags = 0;
    private final StringEntryList replacements = new StringEntryList();

    public RegexReplacer(String s) {
        if(StringUtils.isNotEmpty(s)) {
            // A non-empty constructor argument is kept only as the default entry of replacements;
            // regex and replacement still start empty.
            replacements.addEntry(StringEntryList.defaultKey, s);
        }
        this.regex = "";
        this.replacement = "";
        this.enabled = true;
    }

    private void resetPattern() {
        pattern = null;
        patternFlags = 0;
    }

    public String replace(String input, int flags) {
        String s = input;
        try {
            if (pattern == null || flags != patternFlags) {
                this.patternFlags = flags;
                pattern = Pattern.compile(this.regex, flags);
            }
            Matcher matcher = pattern.matcher(input);
            // Backslash digit becomes a $ group reference, so \1 turns into $1, and \n, \r and \t
            // not preceded by a backslash become real control characters.
            String replacement = this.replacement
                    .replaceAll("\\\\(\\d)","\\$$1")
                    .replaceAll("(?<!\\\\)\\\\n","\n")
                    .replaceAll("(?<!\\\\)\\\\r","\r")
                    .replaceAll("(?<!\\\\)\\\\t","\t")
                    ;
            replacement = StringUtils.processEscapes(replacement);
            s = matcher.replaceAll(replacement);
        } catch (PatternSyntaxException ex) {
            // No action
        } catch (IndexOutOfBoundsException ex) {
            // No action
        }
        // Reached with the original input when compiling fails or the replacement names a group
        // the pattern lacks.
        return s;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * replace does not read this flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRegex(String regex) {
        this.regex = regex;
        resetPattern();
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
        resetPattern();
    }
}
