package app.ui;

import javax.swing.table.TableModel;

/**
 * A table model that knows the column its rows are sorted by; SortableHeaderRenderer draws that
 * column's header with the arrow of its direction.
 */
public interface SortableTableModel extends TableModel {

    /** The model index of the column the rows are sorted by; -1 when they are not sorted. */
    int getSortedColumn();

    /** True when the sorted column runs from the least value to the greatest. */
    boolean isAscending();
}
