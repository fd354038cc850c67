package app.ui;

import java.util.Comparator;

class UIMapComparator implements Comparator {

    private final UIMap uiMap;

    UIMapComparator(UIMap uiMap) {
        this.uiMap = uiMap;
    }

    /**
     * Both sides are turned into a Comparable, and the first one's compareTo decides the order.
     * Keys from different families, such as a String and a Class, are compared as strings.
     */
    public int compare(Object o1, Object o2) {
        return toComparable(o1).compareTo(toComparable(o2));
    }

    // Classes are compared by their name, other non-comparable keys by their string form
    private Comparable toComparable(Object o) {
        // Checked first, so String keys compare by their natural order.
        if (o instanceof Comparable) return (Comparable) o;
        // Class does not implement Comparable, so its fully qualified name is used as the sort
        // key.
        if (o instanceof Class) return ((Class) o).getName();
        return o.toString();
    }
}
