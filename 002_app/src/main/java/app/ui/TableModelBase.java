package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * Base of the read-mostly table models of the dialogs: no cell is edited unless a subclass says so.
 */
public abstract class TableModelBase extends AbstractTableModel {

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Subclasses override this to open cells. By default every cell is read-only.
        return false;
    }
}
