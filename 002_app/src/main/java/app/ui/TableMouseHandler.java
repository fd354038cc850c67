package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Shows the popup menu of the ignored elements panel on its table.
 */
class TableMouseHandler extends MouseAdapter {

    private final IgnoredElementsPanel panel;

    TableMouseHandler(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
        maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
        maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            JTable table = IgnoredElementsPanel.tableOf(panel);
            panel.createPopupMenu().show(table, e.getX(), e.getY());
        }
    }
}
