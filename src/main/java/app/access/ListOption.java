package app.access;

import app.settings2.StringEntryList;
import util.StringUtils;

/**
 * Represents a single option within a dropdown list (`<select>`) in an HTML form.
 * <p>
 * This class is a simple data object that holds the display text (label) and the
 * underlying value for one choice in a dropdown menu. The label can be translated
 * into multiple languages, while the value is a single, non-translatable string.
 */
public class ListOption {
    private String value;            // underlying value
    private StringEntryList label;   // display text

    /**
     * Constructs a new ListOption.
     *
     * @param value The non-translated underlying value for the option.
     * @param label The initial display text for the option.
     */
    public ListOption (String value, String label)
       { this.value = value;
         this.label = new StringEntryList ();
         // An empty display text leaves the list with no entry, so getFirstNonEmptyValue on it may
         // yield nothing and callers fall back to the underlying value.
         if (StringUtils.isNotEmpty (label))
             this.label.putEntry (StringEntryList.defaultKey, label);
       }

    /**
     * Returns the display text of the option.
     *
     * @return The display text entries.
     */
    public StringEntryList getLabel ()
        {return label;}

    /**
     * Returns the underlying value (the "value" attribute in the HTML).
     *
     * @return The underlying value.
     */
    public String getValue ()
        {return value;}

    /**
     * Checks if this option has a non-empty underlying value.
     *
     * @return {@code true} if the value is not empty, {@code false} otherwise.
     */
    public boolean hasValue ()
        {return StringUtils.isNotEmpty (value);}

}
