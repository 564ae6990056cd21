package app.settings2;

import java.util.LinkedHashMap;

import util.StringUtils;

/**
 * Settings kept as strings by name, with typed reads and writes. A missing string is null, a
 * missing boolean false and a missing number 0.
 */
public class PropertyStore extends LinkedHashMap<String, String> {

    public void addProperty(String name, String value) {
        this.put(name, value);
    }

    public String getString(String name) {
        return this.get(name);
    }

    public String getStringOrDefault(String name, String defaultValue) {
        // A name stored with a null value returns null, not the default.
        return this.getOrDefault(name, defaultValue);
    }

    public boolean getBoolean(String name) {
        // Only "true", in any case, reads as true.
        return Boolean.parseBoolean(this.get(name));
    }

    public int getInt(String name) {
        String value = this.get(name);
        // Surrounding spaces are trimmed: " 12 " gives 12. "12px" throws NumberFormatException.
        return StringUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }

    public void setString(String name, String value) {
        this.put(name, value);
    }

    public void setBoolean(String name, boolean value) {
        this.put(name, Boolean.toString(value));
    }

    public void setInt(String name, int value) {
        this.put(name, Integer.toString(value));
    }

}
