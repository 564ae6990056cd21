package app.settings2;

/**
 * Every setter ignores its argument, and the constructor keeps nothing it creates.
 */
public class SettingsEditor {
	
	// constructor
	
	public SettingsEditor () {
		// default values are created but not kept
		UpdateMode updateMode = UpdateMode.MANUAL;
		CacheScope scope = CacheScope.ASSET;
		new ObjectList();
		new StringMap();
	}
	
	// field setter methods
	
	public void setScope (CacheScope v) {}
	public void setUpdateMode (UpdateMode v) {}
	public void setEnabled (boolean v) {}
	public void setName (String v) {}
	public void setPath (String v) {}
	public void setVisible (Boolean v) {}
	public void setDefaultScope (CacheScope v) {}
	
}
