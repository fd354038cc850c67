package app.ui;

/**
 * The base of the plug-in API's objects that stand for a model element (IZachmanCell, ...):
 * they read the element and change it only while it may be changed.
 */
public abstract class ModelObject extends ElementReference {

    /** The model element this object stands for. */
    public abstract ModelElement2 getElement();

    public String getId() {
        return getElement().getId();
    }

    public String getName() {
        return getElement().getName();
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
        ModelElement2 element = getElement();
        if (element.isDeleted() || !element.canModify()) {
            throw new IllegalStateException("the element " + element.getId() + " cannot be changed");
        }
    }
}
