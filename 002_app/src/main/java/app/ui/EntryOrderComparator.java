package app.ui;

import java.util.Comparator;
import java.util.List;

/** Orders the entries of a copy of rows (ClipboardEntry) as their rows' nodes stand in the model. */
class EntryOrderComparator implements Comparator {

    final RowLayout layout;

    private final List orderedRows;

    EntryOrderComparator(RowLayout layout, List orderedRows) {
        this.layout = layout;
        this.orderedRows = orderedRows;
    }

    public int compare(Object a, Object b) {
        // A row missing from orderedRows gives -1 and sorts first; indexes are small, so the
        // subtraction cannot overflow.
        return orderedRows.indexOf(((ClipboardEntry) a).controls) - orderedRows.indexOf(((ClipboardEntry) b).controls);
    }
}
