package app.settings2;

/**
 * State of a user session
 */

public class SessionState {
	
	// session details

	private String name;
	private int level;
	private String title;
	private boolean active;
	private boolean done;
	private int attempts;
	
	public SessionState () {
		active = true;
		done = false;
		attempts = 0;
	}
	
	/**
	 * @return number of attempts
	 */
	
	public int getAttempts () {
		return attempts;
	}

	/**
	 * @return level
	 */
	
	public int getLevel () {
		return level;
	}
	
	/**
	 * @return title
	 */
	
	public String getTitle () {
		return title;
	}

	
	/**
	 * @return name
	 */
	
	public String getName () {
		return name;
	}

	
	/**
	 * Increment the attempts by 1
	 */
	
	public void incrementAttempts () {
		// Has no upper bound, so it would wrap past Integer.MAX_VALUE.
		attempts++;
	}

	
	/**
	 * @return whether finished
	 */
	
	public boolean isDone () {
		return done;
	}


	/**
	 * @return whether active
	 */
	
	public boolean isActive () {
		return active;
	}

	
	/**
	 * Set whether finished
	 * @param v	if true
	 */
	
	public void setDone (boolean v) {
		done = v;
	}


	/**
	 * Set whether active
	 * @param v	if true
	 */
	
	public void setActive (boolean v) {
		active = v;
	}


	/**
	 * Set level
	 * @param v	the level
	 */
	
	public void setLevel (int v) {
		level = v;
	}
	
	
	/**
	 * Set title
	 * @param v	the title
	 */
	
	public void setTitle (String v) {
		title = v;
	}
	
	/**
	 * Set name
	 * @param v	the name
	 */
	
	public void setName (String v) {
		name = v;
	}
	
}
