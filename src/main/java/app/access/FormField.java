package app.access;

import app.settings2.StringEntryList;
import util.StringUtils;

/**
 * Represents a single field definition for an HTML form.
 * <p>
 * This class is a simple data object that holds the configuration for one field
 * in a form, such as its key, data type, title, and options for selection
 * (like a dropdown list).
 */
public class FormField {
    private String key;
    private FieldType type;
    private StringEntryList title;
    private StringEntryList description;
    private boolean required;
    private OptionList options;

    /**
     * Constructs a new FormField with default settings.
     */
    public FormField () {
        // Title and description start as empty lists rather than null, so
        // getTitle().getFirstNonEmptyValue() can be called on any new field without a null check.
        // Options are not created here; getOptions builds them lazily.
        initFields ();
    }

    /**
     * Initializes the form field with default values.
     */
    private void initFields()
    {
        type = FieldType.TEXT;
        title = new StringEntryList ();
        description = new StringEntryList ();
    }

    /**
     * Creates and adds a new option to the field's option list.
     *
     * @param text The text for the option.
     * @return The newly created {@link ListOption}.
     */
    public ListOption newOption (String text)
    {
        // The value passed as empty for the second argument; whether the text becomes label or
        // value depends on OptionList.addEntry, which is not checked here.
        return this.getOptions ().addEntry (text, "");
    }


    /**
     * Gets the description, which can have multiple language values.
     *
     * @return The {@link StringEntryList} for the description.
     */
    public StringEntryList getDescription ()
        {return this.description;}

    /**
     * Gets the key for this field.
     *
     * @return The field key.
     */
    public String getKey ()
        {return key;}

    /**
     * Gets the data type of the field (e.g., EMAIL_ADDRESS, DROPDOWN_LIST).
     *
     * @return The {@link FieldType} of the field.
     */
    public FieldType getType ()
        {return type;}

    /**
     * Gets the list of options for a dropdown field, creating it on first use.
     *
     * @return The {@link OptionList} for the field.
     */
    public OptionList getOptions ()
    {
       // Created on first access, so a field that never uses options keeps options null but
       // callers still never see null from this getter.
       if (options == null)
           options = new OptionList();
        return options;
    }

    /**
     * Gets the title, which can have multiple language values.
     *
     * @return The {@link StringEntryList} for the title.
     */
    public StringEntryList getTitle ()
        {return this.title;}

    /**
     * Checks if a non-empty description exists for this field.
     *
     * @return {@code true} if a non-empty description exists, {@code false} otherwise.
     */
    public boolean hasDescription ()
        {return description != null && description.hasNonEmptyValue ();}

    /**
     * Checks if this field is required to be filled out.
     *
     * @return {@code true} if the field is required, {@code false} otherwise.
     */
    public boolean isRequired ()
        {return required;}

    /**
     * Sets the key for this field.
     *
     * @param key The field key to set.
     */
    public void setKey (String key)
        {this.key = key;}

    /**
     * Sets the field type from a string value; falls back to TEXT.
     *
     * @param type The string representation of the field type.
     */
    public void setType (String type)
    {
        // Both an empty input and an unrecognized value end as TEXT, so type is never left null
        // after this call.
        FieldType fieldType = null;
        if (StringUtils.isNotEmpty (type))
            fieldType = FieldType.fromValue (type);
        this.type =  fieldType;
        // fromValue returning null for an unknown string is mapped to TEXT here, for example
        // "colour" becomes TEXT.
        if(fieldType == null)
            this.type = FieldType.TEXT;
    }

    /**
     * Sets whether the field is required.
     *
     * @param r {@code true} if required, {@code false} otherwise.
     */
    public void setRequired (boolean r)
        {this.required = r;}

    /**
     * Sets the title for the field under the default key.
     *
     * @param t The title string to set.
     */
    public void setTitle (String t)
        {title.putEntry (StringEntryList.defaultKey, t);}

}
