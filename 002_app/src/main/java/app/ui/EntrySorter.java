package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Sorts entries by their natural order, classes by name and anything else by its text.
 */
public class EntrySorter {

    public void sort(List entries) {
        // Sorts the list in place; the comparator is given this sorter.
        Collections.sort(entries, new EntrySorterComparator(this));
    }
}
