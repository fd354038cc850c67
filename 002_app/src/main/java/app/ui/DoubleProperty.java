package app.ui;

/** A number with a fraction, stored in its text form; 0 where the element holds none. */
public class DoubleProperty extends ModelProperty {

    public DoubleProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    @Override
    public Object getValue() {
        return Double.valueOf(getDoubleValue());
    }

    @Override
    public void setValue(Object value) {
        // The value must be a Number; null throws NullPointerException.
        setDoubleValue(((Number) value).doubleValue());
    }

    public double getDoubleValue() {
        String text = getOwner().getModelPropertyAsString(getName());
        try {
            // Missing or unreadable text gives 0, so it cannot be told from a stored 0.
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setDoubleValue(double value) {
        // String.valueOf gives e.g. "2.5" or "1.0E10", both of which getDoubleValue reads back.
        getOwner().setModelPropertyAsString(getName(), String.valueOf(value));
    }
}
