package app.ui;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.table.AbstractTableModel;

/**
 * A table of model elements, one ModelRow a row, with an id, a name and a description column
 * (a subclass says where they are and adds its own); the id and name columns sort.
 */
public abstract class AbstractTableModel2 extends AbstractTableModel {

    /**
     * Never null: setRows turns null into an empty array.
     */
    private ModelRow[] rows = new ModelRow[0];

    public abstract int getIdColumnIndex();

    public abstract int getNameColumnIndex();

    public abstract int getDescriptionColumnIndex();

    public ModelRow[] getRows() {
        return rows;
    }

    public void setRows(ModelRow[] rows) {
        // A null array empties the table.
        this.rows = rows == null ? new ModelRow[0] : rows;
        fireTableDataChanged();
    }

    /** Rows for the elements, in their order. */
    public void setElements(ModelElement2[] elements) {
        // A null array throws NullPointerException; an empty one empties the table.
        ModelRow[] newRows = new ModelRow[elements.length];
        for (int i = 0; i < elements.length; i++) {
            newRows[i] = new ModelRow(elements[i]);
        }
        setRows(newRows);
    }

    public int getRowCount() {
        return rows.length;
    }

    /** The column whose cells a user edits; the name column. */
    public int getEditableColumn() {
        return getNameColumnIndex();
    }

    public Object getValueAt(int rowIndex, int column) {
        ModelRow row = rows[rowIndex];
        if (column == getIdColumnIndex()) {
            return row.getId();
        }
        if (column == getNameColumnIndex()) {
            return row.getName();
        }
        if (column == getDescriptionColumnIndex()) {
            return row.getDescription();
        }
        // A column that is none of the three shows nothing here; a subclass gives its own columns'
        // values.
        return null;
    }

    public String getColumnName(int columnIndex) {
        Localizer localizer = Localizer.getInstance();
        if (columnIndex == getIdColumnIndex()) {
            return localizer.translate("ID");
        }
        if (columnIndex == getNameColumnIndex()) {
            return localizer.translate("Name");
        }
        if (columnIndex == getDescriptionColumnIndex()) {
            return localizer.translate("Description");
        }
        // Any other column falls back to Swing's lettered names (A, B, ...) unless a subclass
        // overrides this.
        return super.getColumnName(columnIndex);
    }

    public boolean isSortable(int column) {
        return column == getIdColumnIndex() || column == getNameColumnIndex();
    }

    /** Orders rows by the column's text; null for a column that does not sort. */
    protected Comparator getComparator(final int columnIndex) {
        if (columnIndex != getIdColumnIndex() && columnIndex != getNameColumnIndex()) {
            return null;
        }
        return new Comparator() {
            public int compare(Object o1, Object o2) {
                ModelRow row1 = (ModelRow) o1;
                ModelRow row2 = (ModelRow) o2;
                // columnIndex is fixed when the comparator is made; any column but the id column
                // compares names.
                return columnIndex == getIdColumnIndex() ? compareText(row1.getId(), row2.getId())
                        : compareText(row1.getName(), row2.getName());
            }
        };
    }

    /** Sorts the rows by the column, where it sorts; false where it does not. */
    public boolean sort(int column, boolean ascending) {
        // Both checks must pass, so a subclass that widens only one of them still gets false.
        Comparator comparator = isSortable(column) ? getComparator(column) : null;
        if (comparator == null) {
            return false;
        }
        // A copy is sorted, so an array returned earlier by getRows keeps its order; setRows then
        // fires the change.
        ModelRow[] sorted = rows.clone();
        // Arrays.sort keeps rows with equal text in their order. Descending reverses the
        // comparator, so missing texts come last.
        Arrays.sort(sorted, ascending ? comparator : java.util.Collections.reverseOrder(comparator));
        setRows(sorted);
        return true;
    }

    /** Compares texts ignoring case, a missing text first. */
    static int compareText(String text1, String text2) {
        if (text1 == null) {
            // For example, (null, "a") gives -1 and ("B", "a") gives a positive number, since case
            // is ignored.
            return text2 == null ? 0 : -1;
        }
        return text2 == null ? 1 : text1.compareToIgnoreCase(text2);
    }
}
