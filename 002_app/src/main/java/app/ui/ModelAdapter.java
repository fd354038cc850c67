package app.ui;

/**
 * A model element as the plug-in API's interfaces show it (a stereotype, a deploy detail, a
 * schema element): the element behind it, and the check that it may be changed before a setter
 * changes it. This base stands for no element; a subclass gives its own.
 */
public class ModelAdapter extends ModelHolder {

    /** The element the adapter shows; none here. */
    public ModelElement2 getModelElement() {
        // With no element, ensureEditable below always throws.
        return null;
    }

    /** The element the adapter shows (getModelElement). */
    public ModelElement2 getModel() {
        return getModelElement();
    }

    /** The element's id, as the plug-in API's IModelElement gives it (EjbDeployDetailAdapter). */
    public String getId() {
        // Each getter wraps the element in a new PluginModelElement; nothing is cached.
        return new PluginModelElement(getModel()).getId();
    }

    public String getName() {
        return new PluginModelElement(getModel()).getName();
    }

    public String getModelType() {
        return new PluginModelElement(getModel()).getModelType();
    }

    public com.vp.plugin.model.property.IModelProperty getModelPropertyByName(String name) {
        return new PluginModelElement(getModel()).getModelPropertyByName(name);
    }

    public com.vp.plugin.model.ITaggedValueContainer getTaggedValues() {
        return new PluginModelElement(getModel()).getTaggedValues();
    }

    /** Throws where the element may not be changed (EditPermissions). */
    protected void ensureEditable() {
        ModelElement2 element = getModel();
        // A missing element counts as not editable, so setters fail the same way as on a locked
        // element.
        if (element == null || !EditPermissions.canEdit(element)) {
            throw new IllegalStateException("The model element cannot be changed");
        }
    }

    /** Checks, before a setter changes the element, that it may be changed (ensureEditable). */
    protected void beforeChange() {
        ensureEditable();
    }
}
