package app.access;

import java.util.ArrayList;
import java.util.Date;

/**
 * A registered user: the inputs in form order, and the date of registration if known.
 */
public class UserRecord extends ArrayList<UserInput> {

    /**
     * Null until set; hasDate tells whether it is known.
     */
    private Date date;

    /**
     * Returns this record itself, not a copy.
     */
    public UserRecord getInputs() {
        return this;
    }

    /**
     * The value of the first input with that key; "" when there is none.
     */
    public String findValue(String key) {
        for (UserInput input : this) {
            // Keys match exactly, case included; later inputs with the same key are never reached.
            if (input.getKey().equals(key)) {
                return input.getValue();
            }
        }
        return "";
    }

    public boolean hasDate() {
        return (this.date != null);
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

}
