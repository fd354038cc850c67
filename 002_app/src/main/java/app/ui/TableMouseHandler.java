package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Shows the popup menu of the ignored elements panel on its table.
 */
class TableMouseHandler extends MouseAdapter {

    private final IgnoredElementsPanel panel;

    /** On a tagged value table (TaggedValuePanel) instead: a popup press selects the row under it. */
    private final TaggedValuePanel taggedValues;

    TableMouseHandler(IgnoredElementsPanel panel) {
        this.panel = panel;
        // Exactly one of panel and taggedValues is set, and the constructor decides which mode is
        // used.
        this.taggedValues = null;
    }

    TableMouseHandler(TaggedValuePanel taggedValues, PropertyTable editor) {
        this.panel = null;
        this.taggedValues = taggedValues;
    }

    public void mousePressed(MouseEvent e) {
        // Both press and release are checked, because the popup trigger arrives on the press on
        // some platforms and on the release on others.
        maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
        maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e) {
        if (taggedValues != null) {
            JTable table = taggedValues.getTable();
            int row = table.rowAtPoint(e.getPoint());
            // rowAtPoint gives -1 off the rows. A row already selected keeps a multi-row selection
            // whole.
            if (e.isPopupTrigger() && row >= 0 && !table.isRowSelected(row)) {
                table.setRowSelectionInterval(row, row);
            }
            // In tagged value mode no menu is shown here.
            return;
        }
        if (e.isPopupTrigger()) {
            JTable table = IgnoredElementsPanel.tableOf(panel);
            panel.createPopupMenu().show(table, e.getX(), e.getY());
        }
    }
}
