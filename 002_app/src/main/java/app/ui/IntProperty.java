package app.ui;

/** A number property. */
public class IntProperty extends ModelProperty implements v.sp {

    private final int defaultValue;

    public IntProperty(ModelElement2 owner, String name, String displayName, boolean editable, int defaultValue) {
        super(owner, name, displayName, editable);
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue() {
        // The stored int is boxed afresh, so the value is never null.
        return Integer.valueOf(getIntValue());
    }

    /** Null (no number, as the Simple XML reader gives for a missing or invalid one) sets the default. */
    @Override
    public void setValue(Object value) {
        // A value that is not a Number throws; only null falls back to the default.
        getOwner().setModelPropertyAsInt(getName(), value == null ? defaultValue : ((Number) value).intValue());
    }

    public int getIntValue() {
        return getOwner().getModelPropertyAsInt(getName());
    }

    @Override
    public Object getDefaultValue() {
        // This is the default given at construction, not the owner's current value.
        return Integer.valueOf(defaultValue);
    }
}
