package css;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import theme.ReaderStyle;

/**
 * One CSS rule: a selector and its declarations. Colour names such as PrimaryColor are taken from
 * the ReaderStyle when the rule is written.
 */
public class ConfigEntry {

    /**
     * Matches a whole word that starts with a capital letter and ends in Color, e.g. PrimaryColor.
     * A lowercase property name such as "color" never matches.
     */
    private static final Pattern colorName = Pattern.compile("\\b[A-Z][A-Za-z]*Color\\b");
    /**
     * A number followed by a unit with no digits: "120%" gives 120 and "%". "1em 2em" does not
     * match, so it stays as written.
     */
    private static final Pattern sizeValue = Pattern.compile("([0-9]*\\.?[0-9]+)(\\D*)");

    private final String name;
    private final String title;
    private final String description;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private boolean enabled = true;

    /**
     * The text is read as "property: value;" declarations.
     */
    public ConfigEntry(String name, String title, String text, String description) {
        this.name = name;
        this.title = title;
        this.description = description;
        // Declarations with no colon, or that start with one, are dropped. The value keeps any
        // further colons. A repeated property replaces the earlier value but keeps its first
        // position.
        for (String declaration : text.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0) {
                this.setProperty(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
            }
        }
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setProperty(String name, String value) {
        this.properties.put(name, value);
    }

    /**
     * Writes the rule into sb, which is emptied first, and returns it; the text scale is 1.
     */
    public String toCss(ReaderStyle style, String theme, LineMode mode, StringBuilder sb) {
        // sb is emptied so the caller can reuse one builder across rules.
        sb.setLength(0);
        sb.append(this.toCss(style, theme, mode, 1f));
        return sb.toString();
    }

    /**
     * A disabled rule gives "". Font sizes are multiplied by the text scale.
     */
    public String toCss(ReaderStyle style, String theme, LineMode mode, float textScale) {
        if (!this.enabled) {
            return "";
        }
        // Single-line output looks like "div.a { color: red; }". Multi-line puts each declaration
        // on its own line, indented by four spaces.
        boolean multiLine = (mode == LineMode.MULTI_LINE);
        StringBuilder sb = new StringBuilder(this.name).append(" {");
        for (Map.Entry<String, String> property : this.properties.entrySet()) {
            String value = this.replaceColors(property.getValue(), style, theme);
            // Only font-size is scaled; other lengths stay as written.
            if (property.getKey().equals("font-size")) {
                value = scaleSize(value, textScale);
            }
            sb.append(multiLine ? "\n    " : " ").append(property.getKey()).append(": ").append(value).append(";");
        }
        return sb.append(multiLine ? "\n}" : " }").toString();
    }

    private String replaceColors(String value, ReaderStyle style, String theme) {
        Matcher m = colorName.matcher(value);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String color = style.getColor(m.group(), theme);
            // A colour name the style lacks for this theme stays as written. quoteReplacement
            // stops "$" or "\" in a colour from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(color != null ? color : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String scaleSize(String value, float textScale) {
        Matcher m = sizeValue.matcher(value);
        // A scale of 1, or a value that is not a single number with a unit, is returned unchanged.
        if (textScale == 1f || !m.matches()) {
            return value;
        }
        // US symbols keep the decimal point a dot under any default locale. "0.##" drops trailing
        // zeros: 120% at 1.25 gives "150%", and 14px at 1.1 gives "15.4px".
        DecimalFormat number = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return number.format(Double.parseDouble(m.group(1)) * textScale) + m.group(2);
    }

}
