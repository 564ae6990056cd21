package app.access;

import app.settings2.StringEntry;

/**
 * What a user typed into one form field: the field's key and the value.
 */
public class UserInput extends StringEntry {

    /**
     * The key is fixed once made; only the value can be changed later.
     */
    public UserInput(String key, String value) {
        super(key, value);
    }

}
