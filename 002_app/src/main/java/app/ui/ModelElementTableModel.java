/*
 * Four-column table model with id at 0, type at 1, name at 2 and description at 3. It handles only
 * the type column itself and passes every other column to AbstractTableModel2. For column 1 it
 * returns each row's model element type, sorts with ModelElementTypeComparator and uses the
 * localized "Model Element Type" as the header.
 */
package app.ui;

import java.util.Comparator;

public class ModelElementTableModel extends AbstractTableModel2 {

    public Object getValueAt(int rowIndex, int column) {
        Object value = null;

        if (column == this.getTypeColumnIndex()) {
            ModelRow[] rows = this.getRows();
            // With a null rows array the type cell is null.
            if (rows != null) {
                value = rows[rowIndex].getModelElementType();
            }
        } else {
            value = super.getValueAt(rowIndex, column);
        }

        return value;
    }

    public int getTypeColumnIndex() {
        return 1;
    }

    public boolean isSortable(int column) {
        // The type column is sortable whatever the base class reports for it.
        return column == this.getTypeColumnIndex() || 
                super.isSortable(column);
    }

    protected Comparator getComparator(int columnIndex) {
        Comparator comparator = null;
        if (columnIndex == this.getTypeColumnIndex()) {
            comparator = new ModelElementTypeComparator(this);
        } else {
            comparator = super.getComparator(columnIndex);
        }
        return comparator;
    }

    public int getIdColumnIndex() {
        return 0;
    }

    public int getNameColumnIndex() {
        return 2;
    }

    public int getDescriptionColumnIndex() {
        return 3;
    }

    public int getColumnCount() {
        return 4;
    }

    public String getColumnName(int columnIndex) {
        Localizer localizer = null;

        String name = null;

        if (columnIndex == this.getTypeColumnIndex()) {
            localizer = Localizer.getInstance();
            name = localizer.translate("Model Element Type");
        } else {
            name = super.getColumnName(columnIndex);
        }

        return name;
    }
}
