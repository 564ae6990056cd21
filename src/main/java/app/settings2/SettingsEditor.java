package app.settings2;

/**
 * Every setter ignores its argument.
 */
public class SettingsEditor {
	
	// constructor
	
	public SettingsEditor () {}
	
	// field setter methods
	
	public void setScope (CacheScope v) {}
	public void setUpdateMode (UpdateMode v) {}
	public void setEnabled (boolean v) {}
	public void setName (String v) {}
	public void setPath (String v) {}
	public void setVisible (Boolean v) {}
	public void setDefaultScope (CacheScope v) {}
	
}
