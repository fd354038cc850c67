package app.ui;

import java.util.Comparator;

/** Orders the tasks of a paste's undo step by rank: first to last for redo, last to first for undo. */
class UndoTaskComparator implements Comparator<UndoTask> {

    private final boolean ascending;

    UndoTaskComparator(boolean ascending) {
        this.ascending = ascending;
    }

    public int compare(UndoTask a, UndoTask b) {
        // Ranks must stay well inside the int range for the difference to keep its sign. Ranks 2
        // and 5, ascending: -3, so 2 comes first.
        return ascending ? a.rank - b.rank : b.rank - a.rank;
    }
}
