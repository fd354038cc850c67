package app.ui;

/** A flag property. */
public class BoolProperty extends ModelProperty implements v.ahxp {

    private final boolean defaultValue;

    public BoolProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            boolean defaultValue) {
        super(owner, name, displayName, editable);
        // The default is only reported by getDefaultValue; an unset property reads as the owner's
        // getModelPropertyAsBoolean returns it.
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue() {
        // The value is read from the owner each time and is not cached here.
        return Boolean.valueOf(getBooleanValue());
    }

    @Override
    public void setValue(Object value) {
        // Anything other than a Boolean fails the cast, and null throws NullPointerException.
        setBooleanValue(((Boolean) value).booleanValue());
    }

    public boolean getBooleanValue() {
        return getOwner().getModelPropertyAsBoolean(getName());
    }

    public void setBooleanValue(boolean value) {
        getOwner().setModelPropertyAsBoolean(getName(), value);
    }

    @Override
    public Object getDefaultValue() {
        return Boolean.valueOf(defaultValue);
    }
}
