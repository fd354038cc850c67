package app.ui;

/**
 * The place of an element in the model tree: its parent. Setting it moves the element under the
 * new parent.
 */
public class ParentProperty extends ModelProperty {

    public ParentProperty(ModelElement2 owner) {
        super(owner, "parent", "Parent", false);
    }

    public ModelElement2 getParentElement() {
        return getOwner().getParent();
    }

    @Override
    public Object getValue() {
        return getParentElement();
    }

    @Override
    public void setValue(Object value) {
        // The element leaves its old parent before it joins the new one, so it is never under two
        // parents.
        ModelElement2 parent = getParentElement();
        if (parent != null) {
            parent.removeChild(getOwner());
        }
        // A null value leaves the element with no parent. Any other value must be a ModelElement2,
        // or the cast throws.
        if (value != null) {
            ((ModelElement2) value).addChild(getOwner());
        }
    }
}
