package app.ui;

/** A property that refers to one element of the model. */
public class ObjectProperty extends ModelProperty {

    public ObjectProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    @Override
    public Object getValue() {
        return getElement();
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a ModelElement2 fails the cast. Null passes it.
        getOwner().setModelPropertyAsMetaModelElement(getName(), (ModelElement2) value);
    }

    public ModelElement2 getElement() {
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }
}
