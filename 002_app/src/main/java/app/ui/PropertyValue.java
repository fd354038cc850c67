package app.ui;

/**
 * A property that holds either a text or an element, as the type of an attribute does ("int",
 * or a class of the model); setting one form clears the other.
 */
public class PropertyValue extends ModelProperty implements v.aiqw {

    /** True for a value read from a model node, which has no owner and holds the value itself. */
    private final boolean stored;
    private Object storedValue;

    public PropertyValue(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
        stored = false;
    }

    /**
     * The value stored under the name in a model node (ModelNode.getProperty): a text, a node,
     * a FileLocator or an Object[] of those.
     */
    public PropertyValue(String name, Object storedValue) {
        // No owner is passed, so every accessor below checks stored before it goes through
        // getOwner().
        super(null, name, name, false);
        stored = true;
        this.storedValue = storedValue;
    }

    /** The element, or else the text, or null; a stored value as it is stored. */
    @Override
    public Object getValue() {
        if (stored) {
            return storedValue;
        }
        ModelElement2 element = getModelElement();
        // The element wins when both are held; the text is read only when no element is set.
        return element != null ? element : getText();
    }

    @Override
    public void setValue(Object value) {
        if (stored) {
            storedValue = value;
        } else if (value instanceof ModelElement2) {
            setModelElement((ModelElement2) value);
        } else {
            // Anything that is not an element is kept as its String.valueOf text, e.g. Integer 5
            // becomes "5"; null clears the text.
            setText(value == null ? null : String.valueOf(value));
        }
    }

    public ModelElement2 getModelElement() {
        if (stored) {
            // Only a ModelNode yields an element; a stored String, FileLocator or array gives
            // null.
            return storedValue instanceof ModelNode ? ((ModelNode) storedValue).getModelElement() : null;
        }
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    public void setModelElement(ModelElement2 element) {
        if (stored) {
            storedValue = element;
            return;
        }
        getOwner().setModelPropertyAsMetaModelElement(getName(), element);
    }

    public void setElementValue(ModelElement2 element) {
        setModelElement(element);
    }

    public void setModel(ModelElement2 element) {
        setModelElement(element);
    }

    public String getText() {
        if (stored) {
            return storedValue instanceof String ? (String) storedValue : null;
        }
        return getOwner().getModelPropertyAsString(getName());
    }

    public void setText(String text) {
        if (stored) {
            storedValue = text;
            return;
        }
        // The element is cleared before the text is written, because getValue prefers the element
        // and would otherwise hide the new text.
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
        // A text counts only while no element is set.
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
        // Only "true", in any case, reads as true; null or any other text reads as false.
        return Boolean.valueOf(getText()).booleanValue();
    }

    /** The text as a number; 0 when it is not one. */
    public int intValue() {
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; a null text, "12a" or a number
            // beyond int range throws and gives 0.
            return Integer.parseInt(getText().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** Makes the value the id of an object (a diagram or shape), as text. */
    public void setValueId(String id) {
        setText(id);
    }
}
