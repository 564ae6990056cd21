/*
 * Splits text of the form label|value into a label and a value, trimming both.
 */
package app.settings2;

import util.StringUtils;
import java.util.List;

public class NamePair {
    private String label;
    private String value;

    public NamePair(String value) {
        // Text with no bar, or starting with one, becomes both label and value unchanged; when the
        // split yields a single item the value stays null.
        if (value.contains("|") && !value.startsWith("|")) {
            List<String> items = StringUtils.split(value, '|');
            this.label = items.get(0).trim();
            if (items.size() > 1) {
                value = items.get(1).trim();
            } else {
                return;
            }
        } else {
            this.label = value;
        }
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }
}
