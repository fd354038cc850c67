package app.ui;

import java.util.Comparator;

/**
 * Orders revisions by date, the oldest first.
 */
public class RevisionEntryComparator implements Comparator {

    final AbstractContentSection section;

    public RevisionEntryComparator(AbstractContentSection section) {
        this.section = section;
    }

    public int compare(Object a, Object b) {
        long first = ((RevisionEntry) a).getDate();
        long second = ((RevisionEntry) b).getDate();
        // Compares instead of subtracting, since the difference of two longs could overflow an int
        // result.
        return first < second ? -1 : (first == second ? 0 : 1);
    }
}
