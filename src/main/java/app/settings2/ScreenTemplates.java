/*
 * Holds the state behind the user-access and registration screens: the access mode, a PIN, an
 * override code, a title and message, plus preference, message catalog, style and session stores.
 * The constructor builds the components, writes default preferences, then brings the style store
 * into line with the mode. The static rule table is bound to the mode: every setAccessMode call
 * reruns applyTemplateRules, which adds the CSS entries tagged for the new mode and removes those
 * that are not, so the store follows the last mode set. The PIN is created on first read.
 */
package app.settings2;

import app.access.FormField;
import app.access.SessionCache;
import css.ConfigEntry;
import css.ConfigStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import util.StringUtils;

/**
 * Access codes, CSS data, etc. required while a user registers or accesses the app
 */

public class ScreenTemplates  {
	
	/**
	 * Starts as ANY_DEVICE and, through matchesMode, decides which rows of templateRules are kept
	 * in the data store.
	 */
	private AccessMode accessMode;
	/**
	 * Blank until set or first read; getCurrentPin fills it with a generated PIN when blank.
	 */
	private String currentPin;
	private String overrideCode;
	private String title;
	private String message;

	private LocaleCatalog registry;
	private ConfigStore dataStore;
	private SessionCache sessionCache;
	private AppSettings settings;
	private PropertyStore preferences;
	private List<FormField> formFields;
	
	public ScreenTemplates () {
		
		// Must run first: the preference writes below and applyTemplateRules use preferences and
		// dataStore, which are still null before this call.
		initComponents();
		
		// defaults
		
		preferences.setString("access-code-length", Integer.toString(8));
		preferences.setString("access-code-algorithm", "C");
		preferences.setBoolean("require-internet", false);
		preferences.setString("calc-code", "");
		
		// Under the starting ANY_DEVICE mode matchesMode is false for every row, so this call adds
		// no entries and can only remove rule entries already in the store.
		applyTemplateRules();
	}

	/**
	 * Set up the components
	 */
	
	private void initComponents () {
		
		// Must be set before applyTemplateRules runs, since matchesMode switches on it and a null
		// mode would throw NullPointerException.
		accessMode = AccessMode.ANY_DEVICE;
		settings = new AppSettings();
		preferences = new PropertyStore();
		registry = new LocaleCatalog();
		dataStore = new ConfigStore();
		sessionCache = new SessionCache();
		formFields = new ArrayList<FormField>();
		
	}

	
	// CSS rules: mode codes, selector, title, style
	
	private static final String[][] templateRules = {

		// page text format
		
		{"C-", "body.user-access", "Body for User Access", "font-family: sans-serif; margin-left: 5%; margin-right: 5%;"},
		{"CR", "body.user-add", "Body for Add User", "font-family: sans-serif; margin-left: 5%; margin-right: 5%;"},
		{"-R", "body.user-registered", "Body for User Registered", "font-family: sans-serif; margin-left: 5%; margin-right: 5%;"},

		{"C-", "body.user-list", "Body for Users List", "font-family: sans-serif;"},
		{"CR", "div.image-block", "Image block", "text-align: center;"},
		{"CR", "img.top-image", "Top image", "margin-left: auto; margin-right: auto; margin-bottom: 10px; width: 50%;"},
		{"CR", "div.title", "Title", "padding-top: 0.4em; padding-bottom: 0.9em; font-size: 120%; font-weight: bold; text-align: center;"},
		{"CR", "div.message-top", "Message (top)", "padding-top: 0.0em; padding-bottom: 0.0em;"},
		{"CR", "div.message-bottom", "Message (bottom)", "padding-top: 0.9em; padding-bottom: 0.2em;"},
		{"CR", "div.text-line", "Line with text", "padding-top: 0.4em;"},
		{"CR", "div.blank-line", "Blank line", "padding-top: 0;"},
		{"C-", "span.device-id", "Device ID", "font-size: 120%; font-weight: bold;"},
		{"C-", "span.access-code", "Access Code", "font-size: 130%; font-weight: bold;"},
		{"CR", "div.input-form", "Input Form", "padding-top: 0; padding-bottom: 20em;"},
		{"CR", "div.user-detail-title", "User Detail Title", "font-weight: bold; padding-top: 1em; padding-bottom: 0.2em;"},
		{"CR", "div.user-detail-description", "User Detail Description", "padding-top: 0em; padding-bottom: 0.3em; font-size: 90%;"},
		{"CR", "input.user-detail-input", "User Detail Input", "width: 100%; padding-top: 0.5em; padding-bottom: 0.5em; padding-left: 0.5em; padding-right: 0.5em; font-size: 120%; border:none; border-bottom: 2px solid #D0D0D0;"},
		{"CR", "input.user-detail-input:focus", "User Detail Input Focus", "outline: none; border-bottom: 2px solid #404040; background-color: white;"},
		{"CR", "select.user-detail-list", "User Detail List", "width: 100%; padding-top: 0.5em; padding-bottom: 0.5em; padding-left: 0.5em; padding-right: 0.5em; font-size: 120%; border:none; border-bottom: 2px solid #D0D0D0;"},
		{"CR", "select.user-detail-list:focus", "User Detail List Focus", "outline: none; border-bottom: 2px solid #404040; background-color: white;"},
		{"CR", "span.input-field", "Input Field Span", "display: block; overflow: hidden;"},
		{"C-", "#input-device-id", "Device ID Input", "width: 90%; padding-top: 0.5em; padding-bottom: 0.5em; padding-left: 0.5em; padding-right: 0.5em; font-size: 120%; border:none; border-bottom: 2px solid #D0D0D0;"},
		{"C-", "#input-device-id:focus", "Device ID Input Focus", "outline: none; border-bottom: 2px solid #404040; background-color: white;"},
		{"C-", "#input-access-code", "Access Code Input", "width: 90%; margin-top: 0.3em; font-size: 140%; padding-left: 0.5em; padding-right: 0.5em; border:none; border-bottom: 2px solid #D0D0D0;"},
		{"C-", "#input-access-code:focus", "Access Code Input Focus", "outline: none; border-bottom: 2px solid #404040; background-color: white;"},
		
		// buttons
		
		{"-R", "div.button-block-center", "Button block (center)", "margin-top: 1em; text-align: center;"},
		
		{"CR", "#submit-button", "Submit button", ""
				+ "margin-top: 1.2em;"
				+ " margin-left: 0.3em;"
				+ " color: #fff;"
				+ " background-color: PrimaryColor;"
				+ " height: 36px;"
				+ " line-height: 36px;"
				+ " text-align: center;"
				+ " vertical-align: middle;"
				+ " letter-spacing: .5px;"
				+ " border: none;"
				+ " border-radius: 2px;"
				+ " text-transform: uppercase;"
				+ ""},
		
		{"CR", "#submit-button:focus", "Submit button (focused)", ""
				+ "outline: 0;"
				+ ""},
		
		{"-R", "#skip-button", "Skip button", ""
				+ "margin-top: 1.2em;"
				+ " margin-left: 0.3em;"
				+ " color: #000;"
				+ " background-color: #eee;"
				+ " height: 36px;"
				+ " line-height: 36px;"
				+ " text-align: center;"
				+ " vertical-align: middle;"
				+ " letter-spacing: .5px;"
				+ " border: none;"
				+ " border-radius: 2px;"
				+ " text-transform: uppercase;"
				+ ""},
		
		{"-R", "#skip-button:focus", "Skip button (focused)", ""
				+ "outline: 0;"
				+ ""},
		
		{"-R", "#start-button", "Start button", ""
				+ "margin-top: 2em;"
				+ " color: #fff;"
				+ " background-color: PrimaryColor;"
				+ " height: 36px;"
				+ " line-height: 36px;"
				+ " text-align: center;"
				+ " vertical-align: middle;"
				+ " letter-spacing: .5px;"
				+ " border: none;"
				+ " border-radius: 2px;"
				+ " text-transform: uppercase;"
				+ ""},
		
		{"CR", ".button1", "Button (one on line)", "width: 90%;"},

		{"-R", ".button2", "Button (two on line)", "width: 45%;"},
		
		// list
		
		{"C-", "div.user-block", "Users List Block", "background-color: AnnotationItemBackgroundColor; box-shadow: 0 1px 2px rgba(0,0,0,0.2); border-radius: 2px; border-bottom: 1px hidden #fff; margin: 0 0 10px 0; padding-top: 8px; padding-bottom: 8px; padding-left: 8px; padding-right: 8px"},
		{"C-", "div.user-date", "Users List Date", "width: 100%; text-align: right; font-weight:normal; font-size: 90%; color: gray; margin-top: 0.5em; padding-right: 12px;"},
		{"C-", "div.app-version", "App Version", "text-align: center; font-weight:normal; font-size: 90%; color: gray; margin-top: 2em;"},
		
	};

	
	/**
	 * Decodes whether the current mode matches the supplied mode code
	 * @return		whether it does
	 */
	
	private boolean matchesMode (String theMode) {

		// Maps CODE_REQUIRED to "C" and REGISTER to "R", then tests whether the row's code
		// contains that letter; every other mode matches no row. Under REGISTER, "-R" and "CR"
		// match while "C-" does not.
		String modeCode = "";
		boolean inMode = false;
		
		switch(getAccessMode()) {
			
			case CODE_REQUIRED:	modeCode = "C";	break;
			case REGISTER:		modeCode = "R";	break;
			default:
				return inMode;
			
		}
		
		inMode = theMode.contains(modeCode);
		return inMode;
		
	}

	/**
	 * Adds CSS to the data store for the access mode if it is not already present,
	 * and removes CSS that does not apply to the mode
	 */

	public void applyTemplateRules () {
		


		String theModeCode;
		String theName;
		String theTitle;
		String theText;
		ConfigEntry entry;

		// Each row holds, in order, the mode code, the CSS selector, a display title and the style
		// text.
		for (String[] rule : templateRules) {
			
			
			theModeCode = rule[0];
			theName = rule[1];
			theTitle = rule[2];
			theText = rule[3];
			
			if (StringUtils.isNotBlank(theName)) {
				
				// The lookup is by selector, so a row whose entry already exists is not added
				// again and its stored text stays as it is.
				entry = getDataStore().findEntry(theName);
				
				// Switching from CODE_REQUIRED to REGISTER removes the "C-" rows, adds the "-R"
				// rows, and leaves the "CR" rows in place.
				if (matchesMode(theModeCode)) {
					if (entry == null) {
						entry = getDataStore().addEntry(theName, theTitle, theText, "");
						// Only newly added entries are enabled here; existing entries keep
						// whatever enabled state they already had.
						entry.setEnabled(true);
					}
				} else {					
					if (entry != null) getDataStore().removeEntry(entry);		
				}			
				
			} else {
				
				// A row with a blank selector instead removes the entry with that title; every row
				// in the table has a selector, so this branch runs only for a row added without
				// one.
				getDataStore().removeEntryByTitle(theTitle);
						
			}
				
		}


		}


	/**
	 * 
	 * @return		the access code length preference
	 */
	
	public int getAccessCodeLength () {
		
		// Reads the "access-code-length" preference, which the constructor sets to 8.
		return preferences.getInt("access-code-length");
	
	}

	/**
	 * @return			the calc-code preference
	 */
	
	public String getCalcCode () {

		// The constructor sets this preference to an empty string.
		return getPreferences().getString("calc-code");

	}

	// getter methods

	public AppSettings getSettings () {
		
		return settings;
		
	}
	
	public PropertyStore getPreferences () {
		
		return preferences;
		
	}
	
	public String getTitle () {
		return title;
	}

	public String getMessage () {
		return message;
	}

	public LocaleCatalog getMessages () {
		// The same catalog is returned by getRegistry, so both methods give one shared object.
		return registry;
	}

	/**
	 * @return				the CSS rules in the data store
	 */

	public List<ConfigEntry> getStyles () {
		// Returns the same ConfigStore object that getDataStore gives, seen as a List of entries,
		// so it reflects every add and remove made by applyTemplateRules.
		return dataStore;
	}

	/**
	 * @return				the fields the add-user page asks for
	 */

	public List<FormField> getFormFields () {
		return formFields;
	}

	public LocaleCatalog getRegistry () {
		
		return registry;
		
	}
	
	public AccessMode getAccessMode () {

		return accessMode;

	}

	public String getCurrentPin () {

		// A blank PIN is filled in on demand, so repeated calls return the same value until
		// setCurrentPin replaces it; setting a blank value makes the next call generate a new one.
		if (!hasCurrentPin()) currentPin = generatePin();
		return currentPin;

	}
	
	public String getOverrideCode () {

		return overrideCode;

	}

	/**
	 * @return				a random four-digit PIN
	 */
	
	public String generatePin () {
		
		// nextInt(9000) yields 0 to 8999 and adding 1000 shifts it to 1000 to 9999, so the PIN
		// always has four digits and never starts with zero.
		return String.valueOf(new SecureRandom().nextInt(9000) + 1000);

	}

	/**
	 * @return				the data store
	 */

	public ConfigStore getDataStore() {
		return dataStore;
	}

	/**
	 * @return				the session cache
	 */
	
	public SessionCache getSessionCache() {
		
		return sessionCache;
		
	}

	public boolean hasTitle () {

		return StringUtils.isNotBlank(title);
		
	}
	
	public boolean hasCurrentPin () {

		return StringUtils.isNotBlank(currentPin);

	}

	/**
	 * @return				whether the mode is RESTRICTED_DEVICES or CODE_REQUIRED
	 */
	
	public boolean isRestrictedOrCodeRequired () {
		
		boolean codeRequired;
		
		// CALCULATOR and REGISTER also reach the default and give false; a null accessMode throws
		// NullPointerException at this switch.
		switch(accessMode) {
			case CODE_REQUIRED:
			case RESTRICTED_DEVICES:
				codeRequired = true;
				break;
			case ANY_DEVICE:
			default:
				codeRequired = false;
		}

		return codeRequired;

	}

	/**
	 * Set screen title
	 * @param theTitle		the title, or null if none
	 */

	public void setTitle (String theTitle) {

		title = theTitle;

	}
	
	/**
	 * Set message
	 * @param theMessage	the message, or null
	 */

	public void setMessage (String theMessage) {

		message = theMessage;

	}
	
	/**
	 * Set access mode and update the CSS data for it
	 * @param theMode		ANY_DEVICE, RESTRICTED_DEVICES, CODE_REQUIRED, CALCULATOR, or REGISTER
	 */

	public void setAccessMode (AccessMode theMode) {

		accessMode = theMode;
		// The style store is brought in line with the mode on every call, even when the mode is
		// unchanged; a null mode throws NullPointerException inside matchesMode.
		applyTemplateRules();
		
	}
	
	/**
	 * Set the current PIN
	 * @param code	the PIN
	 */

	public void setCurrentPin (String code) {

		currentPin = code;

	}
	
	/**
	 * Set the override code
	 * @param code	the code
	 */

	public void setOverrideCode (String code) {

		overrideCode = code;

	}

}
