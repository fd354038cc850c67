package app.ui;

import com.vp.plugin.model.IStereotype;

/**
 * A stereotype of the project as the plug-in API sees it: the model element it stands for and the
 * model type it is meant for.
 */
public class StereotypeModel extends ModelAdapter implements IStereotype {

    private final ModelElement2 element;

    public StereotypeModel(ModelElement2 element) {
        this.element = element;
    }

    /**
     * getModelElement, getElement and getDelegate all return the same element, under the names
     * different callers use.
     */
    public ModelElement2 getModelElement() {
        return element;
    }

    /** The stereotype element (StereotypeSelectListener). */
    public ModelElement2 getElement() {
        return element;
    }

    /** The model type the stereotype applies to; null or empty where it applies to any. */
    public String getBaseType() {
        // A missing property and a null value both give null; any other value is read through its
        // toString.
        ModelProperty property = element.getModelPropertyByName("baseType");
        return property == null || property.getValue() == null ? null : property.getValue().toString();
    }

    public String toString() {
        return element.getName();
    }

    /** The stereotype element the item stands for. */
    public ModelElement2 getDelegate() {
        return getModelElement();
    }

    /** The id of the stereotype element in its repository. */
    public String getId() {
        return element.getId();
    }
}
