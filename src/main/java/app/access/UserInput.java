package app.access;

/**
 * What a user typed into one form field.
 */
public class UserInput {

    private final String key;
    private final String value;

    public UserInput(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

}
