/*
 * Three cache scopes (all, asset, none), each holding the string returned by getValue, with a
 * table filled at class load so fromValue can turn the string back into its constant.
 */
package app.settings2;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CacheScope {
	
		ALL		("all"),
		ASSET	("asset"),
		NONE	("none");
		
		private static final Map<String, CacheScope> lookup = new HashMap<String, CacheScope>();
	    static {
	        for (CacheScope d : EnumSet.allOf(CacheScope.class)) {
	            lookup.put(d.getValue(), d);
	        }
	    }

	    /**
	     * Gives null for null input or any string that is not exactly "all", "asset" or "none",
	     * for example "ALL".
	     */
	    public static CacheScope fromValue(String value) {
	    	return value != null ? lookup.get(value) : null;
	    }
		
		private String value;

	    private CacheScope(String v) {
	        value = v;
	    }

	    public String getValue() {
	    	return value;
	    }

	}
