package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A sortable table of items, each with a check box, and the buttons that check and uncheck all,
 * the highlighted rows or the opposite ones (RowSelectionPanel).
 */
public class CheckTablePanel extends JPanel {

    final JTable table;

    /** Whether each item is checked, by model row. */
    final boolean[] checked;

    final Sorter sorter = new Sorter();

    private final String[] items;

    public CheckTablePanel(String itemColumn, String[] items, boolean[] checked) {
        super(new BorderLayout(0, 4));
        // The table reads both arrays by the same row, so their lengths must match.
        if (items.length != checked.length) {
            throw new IllegalArgumentException("one check per item");
        }
        this.items = items;
        // Keeps the caller's array, so ticks made in the table change it, and isChecked reads it.
        this.checked = checked;
        TableModel model = new CheckTableModel(itemColumn);
        table = new JTable(model);
        // Sorting moves view rows only. Items and checks stay in model order, so a view row must
        // go through Sorter.toModelIndex.
        table.setAutoCreateRowSorter(true);
        table.getTableHeader().setDefaultRenderer(new SortableHeaderRenderer(table));
        // Column 0 holds the check boxes.
        table.getColumnModel().getColumn(0).setMaxWidth(30);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(300, 200));
        add(scroll, BorderLayout.CENTER);
        add(new RowSelectionPanel(this, model), BorderLayout.SOUTH);
    }

    /**
     * Takes a model index, not a view row.
     */
    public boolean isChecked(int item) {
        return checked[item];
    }

    /** Maps the table's rows, as sorted, to the items. */
    final class Sorter {
        int toModelIndex(int viewRow) {
            return table.convertRowIndexToModel(viewRow);
        }
    }

    private final class CheckTableModel extends AbstractTableModel implements SortableTableModel {

        private final String itemColumn;

        CheckTableModel(String itemColumn) {
            this.itemColumn = itemColumn;
        }

        public int getRowCount() {
            // The item count fixes the row count, so rows cannot be added.
            return items.length;
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "" : itemColumn;
        }

        public Class getColumnClass(int column) {
            // The Boolean class makes JTable show and edit column 0 as check boxes.
            return column == 0 ? Boolean.class : String.class;
        }

        public boolean isCellEditable(int row, int column) {
            // Only the tick column can be edited.
            return column == 0;
        }

        public Object getValueAt(int row, int column) {
            return column == 0 ? Boolean.valueOf(checked[row]) : items[row];
        }

        public void setValueAt(Object value, int row, int column) {
            if (column == 0) {
                // Any value but Boolean.TRUE unticks the item.
                checked[row] = Boolean.TRUE.equals(value);
                fireTableCellUpdated(row, column);
            }
        }

        /** The column of the first sort key of the table's row sorter; -1 while it sorts none. */
        public int getSortedColumn() {
            java.util.List<? extends javax.swing.RowSorter.SortKey> keys = sortKeys();
            // No sort keys, or an UNSORTED first key, gives -1.
            return keys.isEmpty() || keys.get(0).getSortOrder() == javax.swing.SortOrder.UNSORTED ? -1
                    : keys.get(0).getColumn();
        }

        public boolean isAscending() {
            java.util.List<? extends javax.swing.RowSorter.SortKey> keys = sortKeys();
            // A table with no sort counts as ascending.
            return keys.isEmpty() || keys.get(0).getSortOrder() != javax.swing.SortOrder.DESCENDING;
        }

        private java.util.List<? extends javax.swing.RowSorter.SortKey> sortKeys() {
            // The table is null until the JTable made from this model is assigned, so calls made
            // before then see no sort.
            return table == null || table.getRowSorter() == null
                    ? java.util.Collections.<javax.swing.RowSorter.SortKey>emptyList()
                    : table.getRowSorter().getSortKeys();
        }
    }
}
