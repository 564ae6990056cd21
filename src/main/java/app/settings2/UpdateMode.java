/*
 * Two update modes, manual and service, each holding a string value, with a table built once at
 * class load so fromValue can convert that string back to its constant.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateMode {
		
		MANUAL	("manual"),
		SERVICE	("service");
		
		private static final Map<String, UpdateMode> lookup = new HashMap<String, UpdateMode>();
	    static {
	        for (UpdateMode d : EnumSet.allOf(UpdateMode.class)) {
	            lookup.put(d.getValue(), d);
	        }
	    }

	    /**
	     * Exact, case-sensitive lookup: "service" gives SERVICE, while "Service" or null gives
	     * null.
	     */
	    public static UpdateMode fromValue(String value) {
	    	return value != null ? lookup.get(value) : null;
	    }
		
		private String value;

	    private UpdateMode(String v) {
	        value = v;
	    }

	    public String getValue() {
	    	return value;
	    }

	}
