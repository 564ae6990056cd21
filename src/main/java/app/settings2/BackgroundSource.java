/*
 * Two background sources, NONE and CUSTOM, each fixed at construction to the lowercase string that
 * getValue returns, so the constant can be stored or compared as text.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BackgroundSource {
			
			NONE	("none"),
			CUSTOM	("custom");
			
			private static final Map<String, BackgroundSource> lookup = new HashMap<String, BackgroundSource>();
		    static {
		        for (BackgroundSource d : EnumSet.allOf(BackgroundSource.class)) {
		            lookup.put(d.getValue(), d);
		        }
		    }
			
			private final String value;

		    private BackgroundSource(String v) {
		        value = v;
		    }

		    public String getValue() {
		    	return value;
		    }

		}
