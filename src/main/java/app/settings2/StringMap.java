package app.settings2;

import java.util.LinkedHashMap;

/**
 * A mapping of key - value string pairs that preserves the
 * order of insertion
 */

public class StringMap extends LinkedHashMap<String, String> {}
