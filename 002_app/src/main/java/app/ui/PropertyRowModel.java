package app.ui;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The entries of an element's properties in a property table (ImageLinkRowModel): each entry has an
 * index from 1 to getColumnCount, its caption at row 0 and its value at row 1; the element is the
 * one the entries show. The base has no entry of its own. toTableModel shows the entries as the
 * rows of a two-column table, caption and value, the value editable.
 */
public class PropertyRowModel {

    protected Object element;

    public Object getElement() {
        return element;
    }

    public void setElement(Object element) {
        this.element = element;
    }

    /** The number of entries. */
    public int getRowCount() {
        // The base shows no entries. Subclasses override these together, so that getRowCount
        // entries are indexed from 1 to getColumnCount.
        return 0;
    }

    /** The highest index of an entry. */
    protected int getColumnCount() {
        return 0;
    }

    /** The caption (row 0) or the value of the entry of the index. */
    public Object getValueAt(int column, int row) {
        // Column is the entry's index, and row is 0 for the caption or 1 for the value. This is
        // the reverse of JTable's (row, column) order.
        return null;
    }

    /** Sets the value of the entry of the index. */
    public void setValueAt(Object value, int column, int row) {
    }

    /** The entries as the rows of a table: column 0 the caption, column 1 the value. */
    public TableModel toTableModel() {
        return new AbstractTableModel() {
            private static final long serialVersionUID = 1L;

            public int getRowCount() {
                return PropertyRowModel.this.getRowCount();
            }

            public int getColumnCount() {
                return 2;
            }

            public Object getValueAt(int row, int column) {
                // Table row r is entry r + 1, as entries are indexed from 1: table row 0 shows
                // entry 1.
                return PropertyRowModel.this.getValueAt(row + 1, column == 0 ? 0 : 1);
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // Only the value is editable; captions are fixed.
                return column == 1;
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                // Always writes the value part of the entry, then repaints only that row.
                PropertyRowModel.this.setValueAt(value, row + 1, 1);
                fireTableRowsUpdated(row, row);
            }
        };
    }
}
