package app.ui;

/**
 * A property that holds the ids of shapes or connectors as text, comma-separated; a refactoring's
 * collection finds each shape by its id (ElementCollector).
 */
public class ElementListProperty extends ModelProperty {

    public ElementListProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    @Override
    public Object getValue() {
        return getOwner().getModelPropertyAsString(getName());
    }

    @Override
    public void setValue(Object value) {
        // Null clears the property; any other value is stored as its toString.
        getOwner().setModelPropertyAsString(getName(), value == null ? null : value.toString());
    }

    /** The ids, in order; none where the property is not set. */
    @Override
    public String[] getValues() {
        Object value = getValue();
        // Split on commas as stored: spaces around ids are kept, and String.split drops empty
        // trailing parts, so "a,b," gives two ids.
        return value == null || value.toString().length() == 0 ? new String[0] : value.toString().split(",");
    }
}
