package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows the menu wherever the platform signals a popup trigger.
 */
class MenuPopupMouseAdapter extends MouseAdapter {
    
    final JPopupMenu menu;
    final PopupHost host;

    MenuPopupMouseAdapter(PopupHost host, JPopupMenu menu) {
        this.host = host;
        this.menu = menu;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        showPopupIfTriggered(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showPopupIfTriggered(e);
    }

    /**
     * Both press and release are checked because platforms differ on which of the two reports the
     * popup trigger.
     */
    private void showPopupIfTriggered(MouseEvent e) {
        if (e.isPopupTrigger()) {
            // The menu opens at the click point, in the clicked component's own coordinates.
            menu.show(e.getComponent(),e.getX(),e.getY());
        }
    }
}
