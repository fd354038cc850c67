package app.ui;

/**
 * A model element as the plug-in API's interfaces show it (a stereotype, a deploy detail, a
 * schema element): the element behind it, and the check that it may be changed before a setter
 * changes it. This base stands for no element; a subclass gives its own.
 */
public class ModelAdapter {

    /** The element the adapter shows; none here. */
    public ModelElement2 getModelElement() {
        return null;
    }

    /** The element the adapter shows (getModelElement). */
    public ModelElement2 getModel() {
        return getModelElement();
    }

    /** Throws where the element may not be changed (EditPermissions). */
    protected void ensureEditable() {
        ModelElement2 element = getModelElement();
        if (element == null || !EditPermissions.canEdit(element)) {
            throw new IllegalStateException("The model element cannot be changed");
        }
    }
}
