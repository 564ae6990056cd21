package app.settings2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * List of named lists of items
 */

public class ItemList extends ArrayList<NamedCueList> {
	
	
	public ItemList () {}
	
	/**
	 * Add a named list in order to the list
	 * @param	theName		the name
	 * @return	the sublist added
	 */
	
	public NamedCueList addItem (String theName) {
		
		NamedCueList item = new NamedCueList(theName);
		// Appends even when the name is already present. findItem then returns only the earliest
		// one.
		add(item);
		return item;
		
	}
	
	/**
	 * Find the first list item with the supplied name
	 * @param theName			the list name
	 * @return			the first matching item if any
	 */
	
	public NamedCueList findItem (String theName) {
		
		NamedCueList foundItem = null;
    	
    	Iterator<NamedCueList> iter = iterator();
    	while (iter.hasNext()) {
    		
    		NamedCueList nextItem = iter.next();
    		// Throws if any list before a match has a null name. A null theName never matches.
    		if (nextItem.getName().equals(theName)) {
    			
    			foundItem = nextItem;
    			break;
    			
    		}
    		
    	}
    	
    	// Null when no name matches.
    	return foundItem;
    		
		
	}
	
	
}
