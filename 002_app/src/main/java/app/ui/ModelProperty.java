package app.ui;

/**
 * Describes one property of a model element for the property editors: its key and label,
 * whether it may be edited, its default, and its value, which it reads and writes through the
 * owner's getModelPropertyAs and setModelPropertyAs methods. As a PropertyItem it is labelled by
 * its display name and belongs to its owner.
 */
public abstract class ModelProperty extends PropertyItem implements ModelPropertyDescriptor {

    private final ModelElement2 owner;
    private final String name;
    private final String displayName;
    private final boolean editable;

    protected ModelProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        // The display name is the item's label and the owner is its parent. The second argument is
        // null.
        super(displayName, null, owner);
        this.owner = owner;
        this.name = name;
        this.displayName = displayName;
        this.editable = editable;
    }

    /** The property's key. */
    public String getName() {
        return name;
    }

    public String getPropertyName() {
        return name;
    }

    /** The label editors show. */
    public String getDisplayName() {
        return displayName;
    }

    public boolean isEditable() {
        return editable;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public ModelElement2 getPropertyOwner() {
        return owner;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    /** The value a new element has; null where there is none. */
    public Object getDefaultValue() {
        return null;
    }

    public String getValueAsString() {
        Object value = getValue();
        // No value gives null, not the text "null".
        return value == null ? null : String.valueOf(value);
    }

    /** True when the value differs from the default. */
    public boolean isValueSet() {
        Object value = getValue();
        Object defaultValue = getDefaultValue();
        // For example, value "a" against a null default is set, while null against null is not.
        return value == null ? defaultValue != null : !value.equals(defaultValue);
    }

    /** The value as a number (its text form read); 0 when it is not one. */
    public int getIntValue() {
        Object value = getValue();
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // For example, " 42 " gives 42, while "4.5", "abc" and no value (read as "null") all
            // give 0.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The element the value refers to, where the value is a FileLocator; else null. */
    public FileLocator getLocator() {
        Object value = getValue();
        return value instanceof FileLocator ? (FileLocator) value : null;
    }

    /** The value as a list: an Object[] as it is, another value as a list of one; null where none is set. */
    public Object[] getValues() {
        Object value = getValue();
        if (value == null) {
            return null;
        }
        // An array value is returned as the same array getValue gave, not a copy.
        return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }

    /** The value where it is a text; else null. */
    public String getString() {
        Object value = getValue();
        return value instanceof String ? (String) value : null;
    }

    /** The value as it is held. */
    public Object getObject() {
        return getValue();
    }

    /** The node the value is, where it holds one (a stored property's owned element); else null. */
    public ModelNode getNode() {
        Object value = getValue();
        return value instanceof ModelNode ? (ModelNode) value : null;
    }

    /** The element the value refers to (getLocator). */
    public FileLocator getReference() {
        return getLocator();
    }

    /** The FileLocators among the values, in order; null where no value is set. */
    public FileLocator[] getReferences() {
        Object[] values = getValues();
        if (values == null) {
            return null;
        }
        // Values that are not FileLocators are dropped, so a set value can give an empty array,
        // which is different from null.
        java.util.List<FileLocator> locators = new java.util.ArrayList<FileLocator>();
        for (Object value : values) {
            if (value instanceof FileLocator) {
                locators.add((FileLocator) value);
            }
        }
        return locators.toArray(new FileLocator[locators.size()]);
    }

    @Override
    public String toString() {
        return displayName;
    }

    /** The value as the element holds it, the form setValue takes (getValue). */
    public Object getRawValue() {
        // This is the same object getValue returns, with no conversion to text or number.
        return getValue();
    }
}
