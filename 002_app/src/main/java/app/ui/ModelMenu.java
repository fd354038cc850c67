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

    /**
     * A menu made this way has a null target until open() sets one.
     */
    public ModelMenu() {
    }

    public ModelMenu(ModelElement2 target) {
        this.target = target;
    }

    public ModelElement2 getTarget() {
        return target;
    }

    /**
     * Opens the menu on an element shown in another view (v.PopupMenuFactory's menus): the item
     * the model tree's element menu ends with, Open Specification... (ActionLabels 217).
     */
    public void open(ModelElement2 target, java.awt.Component invoker) {
        this.target = target;
        setInvoker(invoker);
        // Each call adds one more item and removes none; calling open twice on one menu lists Open
        // Specification... twice.
        javax.swing.JMenuItem specification = new javax.swing.JMenuItem(new ActionLabels().getLabel(217) + "...");
        specification.addActionListener(new ModelMenuOpenAction(this));
        add(specification);
    }
}
