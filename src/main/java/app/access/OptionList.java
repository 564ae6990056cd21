package app.access;

import java.util.ArrayList;

/**
 * The options of a drop-down field, in order.
 */
public class OptionList extends ArrayList<ListOption> {

    /**
     * The text is shown; the value is submitted, or the text when the value is empty.
     */
    public ListOption addEntry(String text, String value) {
        // The arguments go in as value then text, the reverse of this method's order.
        ListOption option = new ListOption(value, text);
        this.add(option);
        return option;
    }

}
