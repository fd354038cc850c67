/*
 * Clears the selected cell of the attributes table, doing nothing unless both a row and a column
 * are selected.
 */
package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;

class ClearCellListener implements ActionListener {
    final AttributesTable table;

    ClearCellListener(AttributesTable table) {
        this.table = table;
    }

    public void actionPerformed(ActionEvent anActionEvent) {
        int rowNumber = this.table.getSelectedRow();
        int columnNumber = this.table.getSelectedColumn();
        if (rowNumber >= 0 && columnNumber >= 0) {
            // Stops any edit in progress first, so an open editor is committed and closed before
            // the cell is set to null.
            this.table.editingStopped(new ChangeEvent(this.table));
            this.table.model.setValueAt(null, rowNumber, columnNumber);
            this.table.repaint();
        }
    }
}
