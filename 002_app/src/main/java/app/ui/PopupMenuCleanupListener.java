package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Lets go of the menu of a PopupButtonHandler once it has closed, so that the next press builds
 * it anew.
 */
class PopupMenuCleanupListener implements PopupMenuListener {

    private final PopupButtonHandler handler;

    PopupMenuCleanupListener(PopupButtonHandler handler) {
        this.handler = handler;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        release((JPopupMenu) e.getSource());
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        release((JPopupMenu) e.getSource());
    }

    /**
     * Runs on close and on cancel alike. It takes the handler's listener off the closed menu and
     * drops the handler's menu, so the next press builds a new one.
     */
    private void release(JPopupMenu menu) {
        menu.removePopupMenuListener(PopupButtonHandler.getPopupMenuListener(handler));
        PopupButtonHandler.setPopupMenu(handler, null);
    }
}
