package app.ui;

/**
 * A property whose value the element works out from others; it is read, never stored or copied.
 */
public class ComputedProperty extends ModelProperty {

    public ComputedProperty(ModelElement2 owner, String name, String displayName) {
        // Always passed as not editable.
        super(owner, name, displayName, false);
    }

    @Override
    public Object getValue() {
        // Read from the owner as a string on each call; nothing is cached here.
        return getOwner().getModelPropertyAsString(getName());
    }

    /** Refused: the value follows from the element's other properties. */
    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException(getName() + " is computed");
    }
}
