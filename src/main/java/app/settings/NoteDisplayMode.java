/*
 * Maps the note display modes to their string values and back. A static map built from all
 * constants serves fromValue, which gives null for null or unknown input.
 */
package app.settings;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NoteDisplayMode {

    NORMAL("normal"),
    SMALL("small"),
    HIDDEN("hidden");

    private static final Map<String, NoteDisplayMode> byValue = new HashMap<String, NoteDisplayMode>();
    static {
        // Runs once when the class loads; the constants' strings must stay distinct or later ones
        // replace earlier ones in the map.
        for (NoteDisplayMode value : EnumSet.allOf(NoteDisplayMode.class))
            byValue.put(value.getValue(), value);
    }

    private final String value;

    private NoteDisplayMode(String value) {
        this.value = value;
    }

    public static NoteDisplayMode fromValue(String value) {
        // Callers must handle null, which covers both a missing value and an unrecognised string.
        return (value == null) ? null : byValue.get(value);
    }

    public String getValue() {
        return this.value;
    }

}
