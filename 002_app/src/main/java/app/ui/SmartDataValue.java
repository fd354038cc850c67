package app.ui;

/**
 * A value of the smart data table that says whether the user may edit it.
 */
public class SmartDataValue {

    private final Object value;
    private final boolean editable;

    public SmartDataValue(Object value, boolean editable) {
        this.value = value;
        this.editable = editable;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public String toString() {
        return value == null ? "" : String.valueOf(value);
    }
}
