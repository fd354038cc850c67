package app.ui;

/**
 * A property that holds either a text or an element, as the type of an attribute does ("int",
 * or a class of the model); setting one form clears the other.
 */
public class PropertyValue extends ModelProperty {

    public PropertyValue(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    /** The element, or else the text, or null. */
    @Override
    public Object getValue() {
        ModelElement2 element = getModelElement();
        return element != null ? element : getText();
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof ModelElement2) {
            setModelElement((ModelElement2) value);
        } else {
            setText(value == null ? null : String.valueOf(value));
        }
    }

    public ModelElement2 getModelElement() {
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    public void setModelElement(ModelElement2 element) {
        getOwner().setModelPropertyAsMetaModelElement(getName(), element);
    }

    public void setElementValue(ModelElement2 element) {
        setModelElement(element);
    }

    public void setModel(ModelElement2 element) {
        setModelElement(element);
    }

    public String getText() {
        return getOwner().getModelPropertyAsString(getName());
    }

    public void setText(String text) {
        getOwner().setModelPropertyAsMetaModelElement(getName(), null);
        getOwner().setModelPropertyAsString(getName(), text);
    }

    public void setTextValue(String text) {
        setText(text);
    }

    public void setStringValue(String text) {
        setText(text);
    }

    public boolean isElementValue() {
        return getModelElement() != null;
    }

    public boolean isTextValue() {
        return getModelElement() == null && getText() != null;
    }

    /** True when the property holds a text or an element. */
    public boolean isSet() {
        return getValue() != null;
    }

    public boolean isPresent() {
        return isSet();
    }

    public boolean asBoolean() {
        return Boolean.valueOf(getText()).booleanValue();
    }

    /** The text as a number; 0 when it is not one. */
    public int intValue() {
        try {
            return Integer.parseInt(getText().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
