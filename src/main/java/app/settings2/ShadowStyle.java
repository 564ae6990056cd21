/*
 * Three text shadow styles (none, shadow, glow), each fixed at construction to the lowercase
 * string that getValue returns.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ShadowStyle {
	
	NONE		("none"),
	SHADOW		("shadow"),
	GLOW		("glow");
	
	private static final Map<String, ShadowStyle> lookup = new HashMap<String, ShadowStyle>();
    static {
        for (ShadowStyle d : EnumSet.allOf(ShadowStyle.class)) {
            lookup.put(d.getValue(), d);
        }
    }
	
	private String value;

    private ShadowStyle(String v) {
        value = v;
    }

    public String getValue() {
    	return value;
    }

}
