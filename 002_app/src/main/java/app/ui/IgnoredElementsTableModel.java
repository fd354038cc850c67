package app.ui;

/**
 * The elements of a diagram with whether quality checks ignore each (its editable column, a tick
 * that adds the element to the project's ignored list or takes it off).
 */
public class IgnoredElementsTableModel extends AbstractTableModel2 {

    public int getIdColumnIndex() {
        return 0;
    }

    public int getNameColumnIndex() {
        return 1;
    }

    public int getDescriptionColumnIndex() {
        return 2;
    }

    /**
     * Column 3 is the tick; getColumnName, getColumnClass, getValueAt, isCellEditable and
     * setValueAt use the same fixed index.
     */
    public int getEditableColumn() {
        return 3;
    }

    public int getColumnCount() {
        return 4;
    }

    public String getColumnName(int column) {
        // The other three columns take the base model's names.
        return column == 3 ? Localizer.getInstance().translate("Ignore") : super.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return column == 3 ? Boolean.class : String.class;
    }

    public Object getValueAt(int row, int column) {
        if (column == 3) {
            return Boolean.valueOf(IgnoredElementsStore.isIgnored(getRows()[row].getElement()));
        }
        // Columns 0 to 2 come from the base model's rows.
        return super.getValueAt(row, column);
    }

    public boolean isCellEditable(int row, int column) {
        return column == 3;
    }

    public void setValueAt(Object value, int row, int column) {
        // Only the tick column is written; values for other columns are dropped.
        if (column == 3) {
            IgnoredElementsStore.setIgnored(getRows()[row].getElement(), Boolean.TRUE.equals(value));
            fireTableCellUpdated(row, column);
        }
    }

    /** Rows that stand for the elements as entries of the list. */
    public void setElements(ModelElement2[] elements) {
        ModelRow[] rows = new ModelRow[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // One row per element, in the given order, so row i shows elements[i].
            rows[i] = new ElementRow(elements[i]);
        }
        setRows(rows);
    }
}
