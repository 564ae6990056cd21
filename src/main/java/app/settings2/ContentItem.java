package app.settings2;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import util.StringUtils;

/**
 * Content item with title, location, kind and tags
 */

public class ContentItem {

	private String title;
	private String url;
	private String path;
	private SourceType kind;
	private String summary;
	private String subtitle;
	private boolean pinned;
	private String id;
	/**
	 * A mutable set returned directly, so callers change it in place.
	 */
	private Set<StreamFlag> tags;
	
	/**
	 * Construct an empty item with the supplied id
	 */
	
	public ContentItem(String theId) {
		
		// All string fields start as "", so equals can call them safely. The setters can still
		// store null, and equals would then throw.
		id = theId;
		title = "";
		pinned = false;
		kind = SourceType.NONE;
		tags = new HashSet<StreamFlag>();
		url = "";
		path = "";
		summary = "";
		subtitle = "";
		
	}
	
	/**
	 * @return the tags
	 */
	
	public Set<StreamFlag> getTags () {
		
		return tags;
		
	}
	
	public String getSubtitle () {
		
		return subtitle;
		
	}
	
	public String getSummary () {
		
		return summary;
		
	}
	
	public String getUrl () {
		
		return url;
		
	}
	
	public String getPath () {return path;}
	public String getId () {return id;}
	public String getTitle () {return title;}
	
	/**
	 * @return source type, default NONE
	 */
	
	public SourceType getKind () {
		
		return kind;
		
	}
	
	public boolean hasId () {return StringUtils.isNotBlank(id);}
	
	public boolean isPinned () {
		
		return pinned;
		
	}
	
	/**
	 * @return whether the kind is DOWNLOAD, FOLDER or FCBH
	 */
	
	public boolean isSyncable () {
		
		// A new set is built on each call. A null kind is not contained, so it gives false.
		return EnumSet.of(SourceType.DOWNLOAD, SourceType.FOLDER, SourceType.FCBH).contains(kind);
		
	}
	
	/**
	 * @return whether the kind is DOWNLOAD or FCBH
	 */
	
	public boolean isFetchable () {
		return EnumSet.of(SourceType.DOWNLOAD, SourceType.FCBH).contains(kind);
	}

	
	public void setSubtitle (String theSubtitle) {
		
		subtitle = theSubtitle;
		
	}
	
	public void setSummary (String theSummary) {
		
		summary = theSummary;
		
	}
		
	public void setPinned (boolean b) {
		
		pinned = b;
	
	}
	
	public void setUrl (String anUrl) {
		
		url = anUrl;
		
	}
	
	public void setPath (String path) {this.path = path;}
	public void setTitle (String title) {this.title = title;}
	
	/**
	 * Set the source type
	 * @param t
	 */
	
	public void setKind (SourceType t) {
		
		kind = t;
		
	}
	
	/**
	 * The id is left out, so items with different ids can be equal. hashCode is not overridden, so
	 * equal items may hash differently in sets and maps.
	 */
	@Override
	public boolean equals (Object v) {
		
		boolean equal = false;
		
		if (v instanceof ContentItem) {
			
			ContentItem r = (ContentItem) v;
			
			// equal if all fields but the id match
			
			equal = 
					r.getTitle().equals(getTitle()) && 
					r.getUrl().equals(getUrl()) &&
					r.getPath().equals(getPath()) && 
					r.getSummary().equals(getSummary()) && 
					r.getSubtitle().equals(getSubtitle()) && 
					r.isPinned() == isPinned() && 
					r.getTags().equals(getTags()) && 
					r.getKind() == getKind();
					
		}
		
		return equal;
		
	}

}
