package app.ui;

/**
 * The base of the plug-in API's objects that stand for a model element (IZachmanCell, ...):
 * they read the element and change it only while it may be changed. As a ModelItem it is the row
 * of an element table (ElementAdapter), which resolves it to its element.
 */
public abstract class ModelObject extends ElementReference implements app.ui.model.ModelItem {

    /** The model element this object stands for. */
    public abstract ModelElement2 getElement();

    /**
     * Each accessor asks getElement anew, so it always reflects the element that getElement
     * currently gives. getElement must not return null here.
     */
    public String getId() {
        return getElement().getId();
    }

    public String getName() {
        return getElement().getName();
    }

    public String getNickname() {
        return getElement().getNickname();
    }

    public String getModelType() {
        return getElement().getModelType();
    }

    /** The element it stands for (getElement). */
    public ModelElement2 getMetaModelElement() {
        return getElement();
    }

    /** What stands for the element's owner; null for a top-level element. */
    public app.ui.model.ModelItem getParentProxy() {
        return getElement().getParentProxy();
    }

    public int getModelPropertyAsInt(String key) {
        return getElement().getModelPropertyAsInt(key);
    }

    /** The plug-in API's object of the element (PluginObjects.wrap); null for null. */
    protected static Object wrap(ModelElement2 element) {
        return PluginObjects.wrap(element);
    }

    /** Refuses a change of an element that is deleted or may not be changed. */
    protected void checkWritable() {
        // Deleted is tested first, so a deleted element is refused even where canModify would
        // allow it. The message names the element's id.
        ModelElement2 element = getElement();
        if (element.isDeleted() || !element.canModify()) {
            throw new IllegalStateException("the element " + element.getId() + " cannot be changed");
        }
    }
}
