package app.ui;

import java.util.Comparator;
import java.util.List;

/** Orders a flow-of-events editor's rows as their nodes stand in the model (RowLayout.resort). */
class RowOrderComparator implements Comparator {

    final RowLayout layout;

    private final List orderedRows;

    RowOrderComparator(RowLayout layout, List orderedRows) {
        this.layout = layout;
        this.orderedRows = orderedRows;
    }

    public int compare(Object a, Object b) {
        // A row missing from the list gets -1 and sorts first; list indices are too small to
        // overflow.
        return orderedRows.indexOf(a) - orderedRows.indexOf(b);
    }
}
