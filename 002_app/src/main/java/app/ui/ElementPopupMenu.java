package app.ui;

import javax.swing.JPopupMenu;

/**
 * A popup menu of model elements whose items act through the tree panel it is opened on (target):
 * an element of a type made in the repository (ElementActionListener), a stereotype given to or
 * taken from the selected elements (StereotypeActionListener). The model tree's popup menu
 * (TreePopupMenu) is one. A flow-of-events pane's menu acts on the pane's selected rows (owner).
 */
public class ElementPopupMenu extends JPopupMenu {

    /**
     * JPopupMenu is Serializable, and the fixed id keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /** What the items act on: the tree panel, its selection and the open project's repository. */
    final TreePanel target;

    /** The flow-of-events pane whose selected rows the items act on (its menu); null for the tree's. */
    final DescriptionPane owner;

    /** The element and diagram view a diagram's menu is opened on (PopupMenuFactory); null for the others. */
    Object element;
    DiagramView4 view;

    /** A diagram element's menu, made by PopupMenuFactory and then attached. */
    public ElementPopupMenu() {
        // Each constructor sets at most one of target and owner. This one sets neither, so its
        // items act on the element and view that attach gives.
        this.target = null;
        this.owner = null;
    }

    public ElementPopupMenu(TreePanel target) {
        this.target = target;
        this.owner = null;
    }

    /** The menu of a flow-of-events pane's selected rows (Copy, Cut, Delete). */
    public ElementPopupMenu(DescriptionPane owner) {
        this.target = null;
        this.owner = owner;
    }

    /** Opens this menu on an element of a diagram view. */
    public void attach(Object element, DiagramView4 view) {
        // The fields are not final: attaching again replaces the element and view, so one menu can
        // be reused.
        this.element = element;
        this.view = view;
    }
}
