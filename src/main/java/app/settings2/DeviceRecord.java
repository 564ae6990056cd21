package app.settings2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.StringUtils;

/**
 * Device record with codes, label, limit and state
 */

public class DeviceRecord {
	
	private String description;
	private String accessCode;
	private long timestamp;
	private String label;
	private String rawCode;	// device registration code
	private String pinCode;
	/**
	 * Set on the first call to findAccessCode, including a null result. It is never cleared, so
	 * setRawCode after that call does not change the result.
	 */
	private String cachedCode;	// cached result of pattern matching
	private String serialNumber;
	private boolean enabled;
	private int limit;
	
	/**
	 * Six letters or digits, then one of C, O, N, P or S, then 1 or 2, then "DA", then an optional
	 * "16" or "-opus16". Matching ignores case, and find() allows the code to sit inside longer
	 * text.
	 */
	private static final Pattern accessCodePattern = Pattern.compile("[A-Z0-9]{6}[CONPS][12]DA(16|-opus16)?", Pattern.CASE_INSENSITIVE);
	
	public DeviceRecord () {
		
		pinCode = null;
		description = "";
		// Same as the cap that setLimit applies.
		limit = 100;
		timestamp = 0;
		enabled = false;
		cachedCode = null;
		
	}
	
	/**
	 * @return the description, "" by default
	 */
	
	public String getDescription () {
		
		return description;
		
	}
	
	/**
	 * @return	the source type given by the first letter of the description, NONE if empty
	 */
	
	public SourceType getRecordType () {
		
		SourceType t = SourceType.NONE;
		// An empty description gives NONE. A null description throws, because length() is called
		// on it. The result is whatever SourceType.fromValue returns for the first character.
		if (description.length() > 0)
			t = SourceType.fromValue(description.substring(0, 1));
		return t;
		
	}
	
	/**
	 * Find the access code in the normalized raw code if any, ignoring case.
	 * A found code is cached.
	 * @return	the matched code, or null
	 */
	
	public String findAccessCode () {
		
		String theCode = null;
		
		// A cached null does not count as a hit, so a record with no match runs the match again on
		// every call.
		if (cachedCode != null) return cachedCode;
		
		theCode = StringUtils.normalize(rawCode);
		
		Matcher matcher = accessCodePattern.matcher(theCode);
		// Returns the matched text as it appears, with its case kept, not the whole normalized
		// code.
		if (matcher.find()) theCode = matcher.group(0);
		else theCode = null;
	    
		cachedCode = theCode;
		return cachedCode;
		
	}
	
	/**
	 * @return	the access code
	 */
	
	public String getAccessCode () {
		// Holds only what setAccessCode stored. It is separate from findAccessCode, which reads
		// rawCode.
		return accessCode;
	}
	
	public long getTimestamp () {return timestamp;}
	
	/**
	 * @return the device label
	 */
	
	public String getLabel () {return label;}

	/**
	 * @return the device registration code
	 */
	
	public String getRawCode () {return rawCode;}
	
	/**
	 * @return the device PIN code
	 */
	
	public String getPinCode () {
		
		return pinCode;
		
	}	
	
	/**
	 * @return the device serial number
	 */
	
	public String getSerialNumber () {return serialNumber;}
	
	/**
	 * @return the limit
	 */
	
	public int getLimit () {
		
		return limit;
		
	}
	
	/**
	 * @return whether it has an access code
	 */
	
	public boolean hasAccessCode () {
		
		return StringUtils.isNotBlank(accessCode);
		
	}

	/**
	 * @return whether it has a device registration code
	 */
	
	public boolean hasRawCode () {return StringUtils.isNotBlank(rawCode);}
	
	/**
	 * @return whether the device has a serial number
	 */
	
	public boolean hasSerialNumber () {
		
		return StringUtils.isNotBlank(serialNumber);
		
	}

	/**
	 * @return whether the record is enabled
	 */
	
	public boolean isEnabled () {
		
		return enabled;
		
	}
	
	/**
	 * Has no effect
	 * @param ms	the number of milliseconds
	 */
	
	public void setTimeout (long ms) {}
	
	/**
	 * Set the description
	 */
	
	public void setDescription (String v) {
		
		description = v;
		
	}

	/**
	 * Set the access code
	 * @param theAccessCode	 the access code
	 */
	
	public void setAccessCode (String theAccessCode) {
		
		accessCode = theAccessCode;
		
	}
	
	public void setTimestamp (long v) {
		
		timestamp = v;
		
	}
	
	/**
	 * Set the label
	 * @param theLabel	the label
	 */
	
	public void setLabel (String theLabel) {
		
		label = theLabel;
		
	}
	
	/**
	 * Set the device registration code
	 * @param theRawCode	the code
	 */
	
	public void setRawCode (String theRawCode) {
		
		rawCode = theRawCode;
		
	}
	
	/**
	 * Set the serial number or the registration code
	 * @param theNumber	the identifier
	 * @param isSerial, true if the identifier is a serial number
	 */
	
	public void setIdentifier (String theNumber, boolean isSerial) {
		
		// Only one field is set. The other keeps its earlier value.
		if (isSerial) {
			
			serialNumber = theNumber;
			
		} else {
		
			rawCode = theNumber;
			
		}
		
	}

	/**
	 * @param theEnabled	whether the record is enabled
	 */
	
	public void setEnabled (boolean theEnabled) {
		
		enabled = theEnabled;
		
	}
	
	/**
	 * Set the device PIN code
	 * @param code	the PIN code
	 */
	
	public void setPinCode (String code) {
		
		pinCode = code;
		
	}	
	
	/**
	 * Set the limit, at most 100
	 * @param n	the number
	 */
	
	public void setLimit (int n) {
		
		// Caps only the upper end. Negative values are stored as given, for example 250 becomes
		// 100 and -5 stays -5.
		limit = Math.min(n, 100);
		
	}
	
}
