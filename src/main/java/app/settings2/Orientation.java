/*
 * Portrait and landscape orientations, each holding its lowercase string value, with a table
 * filled once at class load so fromValue can turn that string back into the constant.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Orientation {
					
					PORTRAIT	("portrait"),
					LANDSCAPE	("landscape");
					
					private static final Map<String, Orientation> lookup = new HashMap<String, Orientation>();
				    static {
				        for (Orientation d : EnumSet.allOf(Orientation.class)) {
				            lookup.put(d.getValue(), d);
				        }
				    }
				    
				    /**
				     * Returns null instead of throwing when the value is null or is not exactly
				     * "portrait" or "landscape".
				     */
				    public static Orientation fromValue(String value) {
				    	return value != null ? lookup.get(value) : null;
				    }
					
					private final String value;

				    private Orientation(String v) {
				        value = v;
				    }

				    public String getValue() {
				    	return value;
				    }

				}
