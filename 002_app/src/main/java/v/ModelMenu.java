package v;

import app.ui.ModelElement2;

/**
 * The menu PopupMenuFactory makes for a model element shown in a diagram view (by the element's
 * type or class); init opens it on the element, with the items of the model tree's element menu
 * that need no project frame (Open Specification...).
 */
public class ModelMenu extends app.ui.ModelMenu {

    private static final long serialVersionUID = 1L;

    public ModelMenu() {
    }

    /**
     * The constructor attaches nothing; the menu has no element until init opens it.
     */
    public void init(ModelElement2 element, DiagramView4 view) {
        open(element, view);
    }
}
