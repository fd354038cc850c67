package app.ui;

import java.util.Comparator;

/** Orders by the first comparator, ties by the next, and so on. */
public class CompositeComparator implements Comparator {

    private final Comparator[] comparators;

    public CompositeComparator(Comparator[] comparators) {
        this.comparators = comparators;
    }

    public int compare(Object o1, Object o2) {
        // Returns at the first nonzero result, so later comparators only break ties; an empty
        // array ranks everything equal.
        for (int i = 0; i < comparators.length; i++) {
            int result = comparators[i].compare(o1, o2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
