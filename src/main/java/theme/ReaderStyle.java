package theme;

import java.util.HashMap;
import java.util.Map;

/**
 * Named colours (e.g. "PrimaryColor") for each theme.
 */
public class ReaderStyle {

    /**
     * Keyed by theme first, then colour name; a theme's inner map is created on its first
     * setColor.
     */
    private final Map<String, Map<String, String>> colors = new HashMap<>();

    /**
     * Null when the theme has no colour of that name.
     */
    public String getColor(String name, String theme) {
        Map<String, String> themeColors = this.colors.get(theme);
        // A theme with no colours set gives null as well.
        return (themeColors == null) ? null : themeColors.get(name);
    }

    public void setColor(String name, String theme, String color) {
        this.colors.computeIfAbsent(theme, t -> new HashMap<>()).put(name, color);
    }

}
