package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Repaints a row's value cell each time the progress bar shown there moves.
 */
class ProgressChangeListener implements ChangeListener {

    private final ProgressBarUpdate update;
    private final TableRow row;

    ProgressChangeListener(ProgressBarUpdate update, TableRow row) {
        this.update = update;
        this.row = row;
    }

    public void stateChanged(ChangeEvent event) {
        ProgressTableModel model = update.controller.model;
        // The row's index is looked up at each event rather than stored.
        model.fireTableCellUpdated(model.getRowIndex(row), model.columns.valueColumn);
    }
}
