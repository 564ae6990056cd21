/*
 * Six page transition styles, each bound to a fixed lowercase string, some hyphenated such as
 * "slide-over", that getValue returns for storing or comparing the transition as text.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PageTransition {
	
		SLIDE			("slide"),
		DEPTH			("depth"),
		FLOW			("flow"),
		SLIDE_OVER		("slide-over"),
		ZOOM			("zoom"),
		FADE			("fade");
		
		private static final Map<String, PageTransition> lookup = new HashMap<String, PageTransition>();
	    static {
	        for (PageTransition d : EnumSet.allOf(PageTransition.class)) {
	            lookup.put(d.getValue(), d);
	        }
	    }
		
		private String value;

	    private PageTransition(String v) {
	        value = v;
	    }

	    public String getValue() {
	    	return value;
	    }

	}
