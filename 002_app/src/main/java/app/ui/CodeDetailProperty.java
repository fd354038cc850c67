package app.ui;

/**
 * A property that holds one element of the allowed types, as a composite (owned) value or as a
 * reference: a flow condition, a code detail and the like.
 */
public class CodeDetailProperty extends ModelProperty {

    private final String[] types;
    private final boolean composite;

    public CodeDetailProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] types, boolean composite) {
        super(owner, name, displayName, editable);
        this.types = types;
        this.composite = composite;
    }

    public String[] getTypes() {
        // A clone is returned, so callers cannot change the allowed types.
        return types.clone();
    }

    public boolean isComposite() {
        return composite;
    }

    @Override
    public Object getValue() {
        return getElement();
    }

    @Override
    public void setValue(Object value) {
        setElement((ModelElement2) value);
    }

    public ModelElement2 getElement() {
        // Reads through the composite (owned) or the reference accessor of the owner; setElement
        // must use the same one for a value to read back.
        return composite
                ? getOwner().getModelPropertyAsCompositeMetaModelElement(getName())
                : getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    public void setElement(ModelElement2 value) {
        if (composite) {
            getOwner().setModelPropertyAsCompositeMetaModelElement(getName(), value);
        } else {
            getOwner().setModelPropertyAsMetaModelElement(getName(), value);
        }
    }

    /** The code detail model the property holds, or null. */
    public ModelElement2 getModel() {
        Object value = getValue();
        // A value that is not a model element gives null.
        return value instanceof ModelElement2 ? (ModelElement2) value : null;
    }
}
