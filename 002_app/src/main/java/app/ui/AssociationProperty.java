package app.ui;

/**
 * A property that names the element at an end of an association.
 */
public class AssociationProperty extends ModelProperty {

    public AssociationProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        super(owner, name, displayName, editable);
    }

    /** The end element; null where none is set or it is not an association end node. */
    public ModelElementNode2 getEnd() {
        ModelElement2 end = getOwner().getModelPropertyAsMetaModelElement(getName());
        return end instanceof ModelElementNode2 ? (ModelElementNode2) end : null;
    }

    public void setEnd(ModelElement2 end) {
        getOwner().setModelPropertyAsMetaModelElement(getName(), end);
    }

    @Override
    public Object getValue() {
        // Unlike getEnd, returns the element as stored, even where it is not a ModelElementNode2.
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a ModelElement2 throws ClassCastException; null is passed on to
        // setEnd.
        setEnd((ModelElement2) value);
    }
}
