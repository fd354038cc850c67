package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * A component that has a popup menu for the place a popup trigger falls on (a PopupMouseAdapter
 * listens for the trigger): it builds the menu for the event, or gives none.
 */
public interface PopupSource {

    /** The menu for the trigger, or null where there is none. */
    JPopupMenu createPopup(MouseEvent event);

    /** Shows the source's menu for the trigger where the trigger fell. */
    static void showPopup(PopupSource source, MouseEvent event) {
        JPopupMenu menu = source.createPopup(event);
        // A null menu, or a menu with no items, shows nothing, so a source may return either.
        if (menu != null && menu.getComponentCount() > 0) {
            // The menu is shown at the trigger's point, in the component the trigger fell on.
            menu.show(event.getComponent(), event.getX(), event.getY());
        }
    }
}
