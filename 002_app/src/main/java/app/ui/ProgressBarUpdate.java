/*
 * Runnable that gives each row of row type 1 a new progress bar as the row component. It then
 * validates the row against that bar through the controller's validator and marks the row as
 * succeeded or failed. Rows of any other type are skipped.
 */
package app.ui;

import javax.swing.JProgressBar;
import javax.swing.table.TableCellEditor;

class ProgressBarUpdate implements Runnable {
    private TableRow[] rows;
    final ProgressTableController controller;

    public ProgressBarUpdate(ProgressTableController controller, TableRow[] rows) {
    	this.controller = controller;
        this.rows = rows;
    }

    public void run() {
        // An active cell edit is stopped first, before the components of the rows it may show are
        // replaced.
        if (this.controller.table.isEditing()) {
            TableCellEditor edit = this.controller.table.getCellEditor();
            if (edit != null) {
                edit.stopCellEditing();
            }
        }
        TableRow[] r = this.rows;
        // A null row array counts as empty, so the loop does nothing.
        int length = r == null ? 0 : r.length;
        for (int i = 0; i < length; i++) {
            TableRow row = r[i];
            if (this.controller.model.getRowType(row) != 1) {
                continue;
            }

            JProgressBar pb = new JProgressBar();
            pb.addChangeListener(new ProgressChangeListener(this, row));
            this.controller.model.setRowComponent(row, pb);
            // The value cell is refreshed twice: once with the new bar before validation, and
            // again after the outcome is set on the row.
            this.controller.model.fireTableCellUpdated(
                    this.controller.model.getRowIndex(row),
                    this.controller.model.columns.valueColumn);
            if (this.controller.validator.validate(row, pb)) {
                this.controller.model.setRowSucceeded(row);
            } else {
                this.controller.model.setRowFailed(row);
            }
            this.controller.model.fireTableCellUpdated(
                    this.controller.model.getRowIndex(row),
                    this.controller.model.columns.valueColumn);
        }
    }
}
