package v;

import app.ui.ModelElement2;
import app.ui.ModelObject;

/**
 * The model object class ModelObjectNodeRegistry registers by this name (to the node class izq):
 * an object that stands for a model element.
 */
public class bilo extends ModelObject {
    /**
     * Final and set once in the constructor; nothing here rejects null.
     */
    private final ModelElement2 element;

    public bilo(ModelElement2 element) {
        this.element = element;
    }

    /**
     * Returns the element the object was made with; it is never replaced afterwards.
     */
    public ModelElement2 getElement() {
        return element;
    }
}
