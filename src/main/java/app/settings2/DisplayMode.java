/*
 * Three display modes, each holding a fixed lowercase string that getValue returns, letting the
 * mode be written out and compared as text instead of by constant name.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DisplayMode {
	
		DEFAULT			("default"),
		PICTURE			("picture"),
		CUSTOM			("custom");
		
		private static final Map<String, DisplayMode> lookup = new HashMap<String, DisplayMode>();
	    static {
	        for (DisplayMode d : EnumSet.allOf(DisplayMode.class)) {
	            lookup.put(d.getValue(), d);
	        }
	    }
		
		private String value;

	    private DisplayMode(String v) {
	        value = v;
	    }

	    public String getValue() {
	    	return value;
	    }

	}
