package app.ui;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;

/**
 * The model of a progress table: typed rows, each with a component shown in the value column,
 * marked as succeeded or failed once validated (ProgressBarUpdate).
 */
public abstract class ProgressTableModel extends AbstractTableModel {

    /**
     * Package-private: ProgressChangeListener reads valueColumn to repaint a row's cell.
     */
    final ProgressTableColumns columns;

    protected ProgressTableModel(ProgressTableColumns columns) {
        this.columns = columns;
    }

    /** The row's type; rows of type 1 are validated. */
    public abstract int getRowType(TableRow row);

    /**
     * Must be the row's current position in the model, since fireTableCellUpdated is given it.
     */
    public abstract int getRowIndex(TableRow row);

    public abstract void setRowComponent(TableRow row, JComponent component);

    public abstract void setRowSucceeded(TableRow row);

    public abstract void setRowFailed(TableRow row);
}
