package app.ui;

/**
 * A property that holds the id of a shape or connector as text; a refactoring's collection finds
 * the shape by it (ElementCollector).
 */
public class EncodedProperty extends ModelProperty {

    public EncodedProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    @Override
    public String getValue() {
        // The id is returned as stored text; it is not turned into the shape it names.
        return getOwner().getModelPropertyAsString(getName());
    }

    @Override
    public void setValue(Object value) {
        // Any value is stored by its text; null stays null rather than becoming "null".
        getOwner().setModelPropertyAsString(getName(), value == null ? null : value.toString());
    }
}
