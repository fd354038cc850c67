package app.ui;

/**
 * The anchor of an element: the element it is attached to. A copy leaves it out, since the copy
 * is attached anew where it is placed.
 */
public class AnchorProperty extends ModelProperty {

    public AnchorProperty(ModelElement2 owner, String name, String displayName) {
        super(owner, name, displayName, false);
    }

    @Override
    public Object getValue() {
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    @Override
    public void setValue(Object value) {
        // The value must be a ModelElement2 or null; any other type throws ClassCastException.
        getOwner().setModelPropertyAsMetaModelElement(getName(), (ModelElement2) value);
    }

    /** The end of its edge the anchor is at: 1 for a property named "to...", else 0, the from end. */
    public int getSide() {
        // Case-insensitive: "toElement" and "ToAnchor" both give 1, while "fromElement" or
        // "anchor" give 0.
        return getName().toLowerCase().startsWith("to") ? 1 : 0;
    }
}
