package app.ui;

/** A text property. */
public class StringProperty extends ModelProperty implements v.bjfv {

    private final String defaultValue;

    public StringProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String defaultValue) {
        super(owner, name, displayName, editable);
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue() {
        return getStringValue();
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a String throws ClassCastException; null passes through.
        setStringValue((String) value);
    }

    public String getStringValue() {
        // The value lives on the owner under the property's name, and this object holds no copy of
        // it.
        return getOwner().getModelPropertyAsString(getName());
    }

    public void setStringValue(String value) {
        getOwner().setModelPropertyAsString(getName(), value);
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    public void setText(String text) {
        setStringValue(text);
    }
}
