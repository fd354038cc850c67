package app.ui;

/**
 * A stereotype of the project as the shape menu's Find Stereotype submenu offers it
 * (ModelPopupMenu, MenuContextSelectStereotypeListener): getStereotype gives the stereotype
 * element, getName its name.
 */
public class StereotypeWrapper extends StereotypeModel {

    public StereotypeWrapper(ModelElement2 element) {
        super(element);
    }

    public ModelElement2 getStereotype() {
        return getModelElement();
    }

    /**
     * Reads the element's name on each call, so a rename shows at once.
     */
    public String getName() {
        return getModelElement().getName();
    }
}
