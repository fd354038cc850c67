package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The id dialog's table: a row per element of the model (elements), those whose name or id holds
 * the filter text shown (rowElements); the element in the first column, its id, which the user
 * may type, in the second.
 */
class IdTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    final ModelElement4[] elements;

    ModelElement4[] rowElements;

    IdTableModel(UniqueIdModel model) {
        elements = model.createEntries();
        // Unfiltered, rowElements is the same array as elements.
        rowElements = elements;
    }

    /** Shows the rows whose element name or id contains the text (all rows for an empty text). */
    void setFilter(String text) {
        // Text of blanks only counts as empty and shows all rows.
        if (text == null || text.trim().length() == 0) {
            rowElements = elements;
        } else {
            // The filter is lowercased once and each text in contains, so "uc" matches "UC-001".
            String filter = text.trim().toLowerCase();
            List rows = new ArrayList();
            for (int i = 0; i < elements.length; i++) {
                // A row shows where its name or its id holds the filter.
                if (contains(nameOf(elements[i]), filter) || contains(elements[i].getValue(), filter)) {
                    rows.add(elements[i]);
                }
            }
            // A new array on each filter, so row indexes change and the view must convert its
            // rows.
            rowElements = (ModelElement4[]) rows.toArray(new ModelElement4[rows.size()]);
        }
        // The whole table is reported changed, since the row count may change.
        fireTableDataChanged();
    }

    private static boolean contains(String text, String filter) {
        return text != null && text.toLowerCase().indexOf(filter) >= 0;
    }

    static String nameOf(ModelElement4 entry) {
        // An entry that is not an IdValue has no name, so the filter then matches only its id.
        return entry instanceof IdValue ? ((IdValue) entry).getName() : null;
    }

    public int getRowCount() {
        return rowElements.length;
    }

    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return Localizer.getInstance().getText(column == 0 ? "Name" : "ID");
    }

    @Override
    public Class getColumnClass(int column) {
        return column == 0 ? ModelElement4.class : String.class;
    }

    public Object getValueAt(int row, int column) {
        ModelElement4 entry = rowElements[row];
        return column == 0 ? (Object) entry : entry.getValue();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 1;
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        if (column == 1) {
            // row indexes the filtered rows; the id is written onto the element itself, which
            // elements shares.
            rowElements[row].setValue(value == null ? null : value.toString());
            fireTableCellUpdated(row, column);
        }
    }
}
