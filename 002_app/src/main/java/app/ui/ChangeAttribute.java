package app.ui;

/**
 * A changed attribute of a change record: its name, the value before (null where it had none)
 * and the value after.
 */
public class ChangeAttribute {

    private final String name;
    private final String oldValue;
    private final String value;

    /**
     * Both values are kept as given; nothing checks that the old and new values differ.
     */
    public ChangeAttribute(String name, String oldValue, String value) {
        this.name = name;
        this.oldValue = oldValue;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getOldValue() {
        return oldValue;
    }

    /** The value after the change. */
    public String getValue() {
        return value;
    }
}
