package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the rows of an element table in the order last sorted: the element ids in that order
 * (the sort keys); elements not among them follow, in the order they come.
 */
public class ElementSortComparator implements Comparator {

    private final ModelContext4 session;
    private final Map<String, Integer> positions = new HashMap<String, Integer>();

    public ElementSortComparator(ModelContext4 session) {
        this.session = session;
    }

    public void setSortKeys(String[] sortKeys) {
        positions.clear();
        // Null keys clear the order, so every element then sorts as unknown.
        int count = sortKeys == null ? 0 : sortKeys.length;
        for (int i = 0; i < count; i++) {
            // A key given twice takes its later position.
            positions.put(sortKeys[i], Integer.valueOf(i));
        }
    }

    /** The rows' order becomes the sort keys. */
    public void storeOrder(ElementAdapter[] rows) {
        // Null rows give no keys.
        String[] keys = new String[rows == null ? 0 : rows.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = rows[i].getElement().getId();
        }
        setSortKeys(keys);
    }

    private int positionOf(Object o) {
        String id = null;
        if (o instanceof ColumnSpec) {
            id = ((ColumnSpec) o).element.getId();
        } else if (o instanceof ElementAdapter) {
            id = ((ElementAdapter) o).getElement().getId();
        }
        Integer position = id == null ? null : positions.get(id);
        // Unknown ids, and objects of another kind, share the last position, so they compare equal
        // and a stable sort keeps their order.
        return position == null ? Integer.MAX_VALUE : position.intValue();
    }

    public int compare(Object o1, Object o2) {
        int p1 = positionOf(o1);
        int p2 = positionOf(o2);
        // Compared without subtraction; a result of 0 means the same position.
        return p1 < p2 ? -1 : (p1 == p2 ? 0 : 1);
    }
}
