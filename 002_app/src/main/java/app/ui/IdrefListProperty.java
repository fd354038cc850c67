package app.ui;

/**
 * A list of elements the owner refers to (not holds): Simple XML writes each as an Idref, and the
 * reader sets the list once every element is read (IdListReference).
 */
public class IdrefListProperty extends ModelProperty {

    public IdrefListProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    @Override
    public Object getValue() {
        // Read from the owner on every call, so the value follows the model.
        return getOwner().getModelPropertyAsMetaModelElementCollection(getName());
    }

    @Override
    public void setValue(Object value) {
        // The value must be a MetaModelElement; anything else throws a ClassCastException.
        getOwner().setModelPropertyAsMetaModelElementCollection(getName(), (MetaModelElement) value);
    }
}
