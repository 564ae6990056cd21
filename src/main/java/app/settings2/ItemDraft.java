package app.settings2;

import attachments.AttachmentList;
import util.StringUtils;

/**
 * Draft of a list item
 */

public class ItemDraft {
	
	/**
	 * Starts as null. After clear() it is "", and hasTitle treats both as having no title.
	 */
	private String title;
	private AttachmentList attachments;
	/**
	 * Never null. setKind and clear both fall back to DEFAULT.
	 */
	private ItemKind kind = ItemKind.DEFAULT;
	private int quantity;
	private int rank;
	
	public ItemDraft () {}
	
	/**
	 * Construct a list item draft with name, quantity and rank
	 * @param theName		the name
	 * @param theQuantity	the quantity
	 * @param theRank 		the rank of the item
	 */
	
	public ItemDraft (String theName, int theQuantity, int theRank) {
		
		setTitle(theName);
		quantity = theQuantity;
		rank = theRank;
		
	}	
	
	/**
	 * Reset the fields to their defaults
	 */
	
	public void clear () {
		
		title = "";
		quantity = 0;
		rank = 0;
		kind = ItemKind.DEFAULT;
		
	}
	
	/**
	 * @return title 
	 */
	
	public String getTitle () {return title;}
	public int getRank () {return rank;}
	
	public AttachmentList getAttachments () {
		
		// Created on first access, so this never returns null. Calling it does not make
		// hasAttachments true until something is added.
		if (attachments == null) attachments = new AttachmentList();
		return attachments;
		
	}
	
	/**
	 * @return quantity 
	 */
	
	public int getQuantity () {return quantity;}
	
	/**
	 * @return type 
	 */
	
	public ItemKind getKind () {return kind;}
	
	/**
	 * @return whether the list item has the title
	 */
	
	public boolean hasTitle () {
		
		return StringUtils.isNotBlank(title);
		
	}

	/**
	 * @return true if there are one or more attachments
	 */
	
	public boolean hasAttachments () {
		
		// Checks the field directly, so asking does not create an empty list.
		return attachments != null && !attachments.isEmpty();
	
	}
	
	/**
	 * Set title
	 * @param v the label
	 */
	
	public void setTitle (String v) {title = v;}
	public void setRank (int n) {rank = n;}
	
	/**
	 * Set quantity
	 * @param n	the quantity
	 */
	
	public void setQuantity (int n) {quantity = n;}
	
	/**
	 * Set item type, DEFAULT if null
	 * @param theKind	the type of list item
	 */
	
	public void setKind (ItemKind theKind) {
		
		kind = theKind;
		// A null argument stores DEFAULT, so getKind never returns null.
		if (theKind == null) kind = ItemKind.DEFAULT;		
		
	}

}
