/*
 * Shows a context menu over the attributes table with Auto Fit Column and Auto Resize Columns
 * items, whose labels come from Localizer.
 */
package v;

import app.ui.Localizer;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class TablePopupListener extends MouseAdapter {
    final AttributesTable table;

    TablePopupListener(AttributesTable table) {
        this.table = table;
    }

    /**
     * The popup trigger is checked on both press and release because platforms differ on which of
     * the two events reports it.
     */
    @Override // java.awt.event.MouseAdapter, java.awt.event.MouseListener
    public void mousePressed(MouseEvent evt) {
        showPopupMenu(evt);
    }

    @Override // java.awt.event.MouseAdapter, java.awt.event.MouseListener
    public void mouseReleased(MouseEvent evt) {
        showPopupMenu(evt);
    }

    private void showPopupMenu(MouseEvent evt) {
        if (evt.isPopupTrigger()) {
            // A new menu is built on each trigger.
            JPopupMenu popup = new JPopupMenu();
            JMenuItem menuItem = new JMenuItem(Localizer.getInstance().getText("Auto Fit Column"));
            menuItem.addActionListener(new AutoFitColumnListener(this, evt));
            popup.add(menuItem);
            JMenuItem menuItem2 = new JMenuItem(Localizer.getInstance().getText("Auto Resize Columns"));
            menuItem2.addActionListener(new AutoResizeColumnsListener(this));
            popup.add(menuItem2);
            // The menu opens at the click point, in the table's coordinates.
            popup.show(this.table, evt.getX(), evt.getY());
        }
    }
}
