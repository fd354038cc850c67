package app.ui;

/**
 * A flag state of a property: the value of the property and its identifier. Read from XML
 * (FlagStateReader), an attribute that is absent keeps what the state holds: the defaults are
 * the values held now.
 */
public class FlagStateImpl extends FlagState {

    private String value;
    private String identifier;
    private boolean flag;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /** The value an absent attribute leaves: the one held now. */
    public String getDefaultValue() {
        // Equal to getValue: an absent attribute leaves the current value.
        return value;
    }

    /** The identifier an absent attribute leaves: the one held now. */
    public String getDefaultIdentifier() {
        // Equal to getIdentifier, for the same reason.
        return identifier;
    }

    /** The state's flag (FlagPropertyFactory reads it from "equalFlag", then "flag"). */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
