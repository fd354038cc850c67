package app.ui;

import javax.swing.JTable;

/**
 * A table of rows that are validated one by one, each showing a progress bar meanwhile
 * (ProgressBarUpdate): the table, its model and the validator of its rows.
 */
public class ProgressTableController {

    /**
     * Package-private fields, read directly by the row listeners (ProgressChangeListener reads
     * model).
     */
    final JTable table;
    final ProgressTableModel model;
    final RowValidator validator;

    public ProgressTableController(JTable table, ProgressTableModel model, RowValidator validator) {
        this.table = table;
        this.model = model;
        this.validator = validator;
    }
}
