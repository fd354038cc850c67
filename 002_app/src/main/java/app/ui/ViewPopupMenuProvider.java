/*
 * Builds a new popup for the view on each call: it attaches the view's mouse handler, clears the
 * popup selection, lets the view fill the menu, then shows it at the view's bottom-right corner.
 */
package app.ui;

import javax.swing.JPopupMenu;

class ViewPopupMenuProvider implements PopupProvider {
    private final DiagramViewPanel view;

    ViewPopupMenuProvider(DiagramViewPanel view) {
        this.view = view;
    }

    public JPopupMenu createMenu() {
        JPopupMenu menu = new JPopupMenu();

        menu.addMouseListener(DiagramViewPanel.getMouseHandler(view));
        DiagramViewPanel.getPopupModel(view).select((PopupItem) null);
        view.populate(menu);
        menu.show(view, view.getWidth(), view.getHeight());
        return menu;
    }
}
