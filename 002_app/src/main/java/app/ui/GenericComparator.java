package app.ui;

import java.util.Comparator;

/**
 * Orders the rows of an element table by the values of a column: comparable values of one class
 * by their order, others by their text with numbers in number order; empty cells first.
 */
public class GenericComparator implements Comparator {

    protected final ElementTableModel model;
    protected final boolean ascending;
    protected final int column;
    private final NaturalOrderComparator text = new NaturalOrderComparator();

    public GenericComparator(ElementTableModel model, boolean ascending, int column) {
        this.model = model;
        this.ascending = ascending;
        this.column = column;
    }

    protected Object valueOf(Object row) {
        return model.readCell((ElementAdapter) row, model.getColumns()[column]);
    }

    public int compare(Object o1, Object o2) {
        int result = compareValues(valueOf(o1), valueOf(o2));
        // Descending order is the ascending result negated, so equal values stay equal.
        return ascending ? result : -result;
    }

    protected int compareValues(Object v1, Object v2) {
        // Strings go to the natural-order comparator even though they are Comparable, so "a10"
        // sorts after "a9". Values of different classes, or a null second value, also go there.
        if (v1 instanceof Comparable && v2 != null && v1.getClass() == v2.getClass() && !(v1 instanceof String)) {
            return ((Comparable) v1).compareTo(v2);
        }
        return text.compare(v1, v2);
    }
}
