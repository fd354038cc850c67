package app.ui;

import java.util.Comparator;

/** Orders the rows of an element table by their titles (name, else "Unnamed ..."), ignoring case, numbers in number order. */
public class IdComparator implements Comparator {

    private final boolean ascending;
    private final NaturalOrderComparator text = new NaturalOrderComparator();

    public IdComparator(boolean ascending) {
        this.ascending = ascending;
    }

    public int compare(Object o1, Object o2) {
        // Both titles are lowercased first, so case is ignored; natural order puts "item2" before
        // "item10".
        String t1 = ElementTableModel.getRowTitle((ElementAdapter) o1).toLowerCase();
        String t2 = ElementTableModel.getRowTitle((ElementAdapter) o2).toLowerCase();
        int result = text.compare(t1, t2);
        // Descending order is the ascending result negated.
        return ascending ? result : -result;
    }
}
