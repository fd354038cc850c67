package app.ui;

/**
 * A mutable name/value pair; either field may be null.
 */
public class NameValuePair {

    /** The name. */
    private String name;

    /** The value. */
    private String value;


    /**
     * Instantiate a name/value pair.
     *
     * @param name_ the name of the property
     * @param value_ the value of the property
     */
    public NameValuePair(String name_, String value_) {
        name = name_;
        value = value_;
    }

    /**
     * Get the value
     *
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Set the value.
     * @param value_
     */
    public void setValue(String value_) {
        value = value_;
    }

    /**
     * Returns the name
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name.
     * @param name_
     */
    public void setName(String name_) {
        name = name_;
    }
}
