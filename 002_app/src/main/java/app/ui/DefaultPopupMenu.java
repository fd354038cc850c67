package app.ui;

import javax.swing.JPopupMenu;

/** The menu PopupMenuFactory falls back to: a diagram view's menu for an element with no menu of its own. */
public class DefaultPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /**
     * The view the menu was made for, fixed when it is built.
     */
    final DiagramView4 view;

    public DefaultPopupMenu(DiagramView4 view) {
        this.view = view;
    }
}
