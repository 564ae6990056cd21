/*
 * Names the five access modes and gives each a short string value, with a table built once at
 * class load that maps those strings back to their constants.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AccessMode {
	
		
		ANY_DEVICE			("any"),
		RESTRICTED_DEVICES	("restricted"),
		CODE_REQUIRED		("code"),
		CALCULATOR			("calc"),
		REGISTER			("register");
		
		private static final Map<String, AccessMode> lookup = new HashMap<String, AccessMode>();
	    static {
	        for (AccessMode d : EnumSet.allOf(AccessMode.class)) {
	            lookup.put(d.getValue(), d);
	        }
	    }

	    /**
	     * Returns null for a null value, and for any string that is not exactly one of the five
	     * values; matching is case-sensitive.
	     */
	    public static AccessMode fromValue(String value) {
	    	return value != null ? lookup.get(value) : null;
	    }
		
		private String value;

	    private AccessMode(String v) {
	        value = v;
	    }

	    public String getValue() {
	    	return value;
	    }

	}
