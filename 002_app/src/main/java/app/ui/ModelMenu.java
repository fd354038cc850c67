package app.ui;

import javax.swing.JPopupMenu;

/**
 * The popup menu of a model element (its target): the model tree's element menu is one; its Open
 * Specification... shows the element's properties (ModelMenuOpenAction, ElementDialogs).
 */
public class ModelMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /** The element the menu acts on. */
    ModelElement2 target;

    public ModelMenu() {
    }

    public ModelMenu(ModelElement2 target) {
        this.target = target;
    }

    public ModelElement2 getTarget() {
        return target;
    }
}
