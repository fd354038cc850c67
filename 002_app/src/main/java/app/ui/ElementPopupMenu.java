package app.ui;

import javax.swing.JPopupMenu;

/**
 * A popup menu of model elements whose items act through the tree panel it is opened on (target):
 * an element of a type made in the repository (ElementActionListener), a stereotype given to or
 * taken from the selected elements (StereotypeActionListener). The model tree's popup menu
 * (TreePopupMenu) is one.
 */
public class ElementPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the tree panel, its selection and the open project's repository. */
    final TreePanel target;

    public ElementPopupMenu(TreePanel target) {
        this.target = target;
    }
}
