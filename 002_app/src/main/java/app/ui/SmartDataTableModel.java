package app.ui;

import javax.swing.table.DefaultTableModel;

/**
 * The table model used for property tables. This is different from the default
 * table model in that it checks for SmartDataValue instances and if they are
 * not editable.
 */
public class SmartDataTableModel extends DefaultTableModel {

    /**
     * The property table is editable in some cells and not in others.
     * 
     * The one case where it is not editable is when the cell contains a
     * SmartDataValue element and it returns false for its
     * isEditable method.
     */
    public boolean isCellEditable(int row, int column) {
        // Editability is decided by column 1 of the row, whatever column is asked about.
        Object object = getValueAt(row, 1);
        if (object instanceof SmartDataValue) {
            SmartDataValue sd = (SmartDataValue) object;
            return sd.isEditable();
        } else {
            return super.isCellEditable(row, column);
        }
    }

    /**
     * Checks the SmartData class definition to determine which type to use for
     * the column
     */
    public Class getColumnClass(int column) {
        // Column indexes outside SmartData.COLUMN_CLASSES throw ArrayIndexOutOfBoundsException.
        return SmartData.COLUMN_CLASSES[column];
    }
    
}
