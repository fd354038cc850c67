package app.ui;

import javax.swing.JPopupMenu;

/**
 * Makes and shows a popup menu on request (ViewPopupMenuProvider, for a DiagramViewPanel).
 */
public interface PopupProvider {

    /** Builds the menu, shows it and returns it. */
    JPopupMenu createMenu();
}
