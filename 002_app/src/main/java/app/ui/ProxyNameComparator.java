package app.ui;

import java.util.Comparator;

/** Orders the element items of a model element tree's folder by their labels, ignoring case; unlabelled last. */
public class ProxyNameComparator implements Comparator {

    private final ModelElementTree tree;

    public ProxyNameComparator(ModelElementTree tree) {
        this.tree = tree;
    }

    public int compare(Object o1, Object o2) {
        String l1 = ((NodeData) o1).getLabel();
        String l2 = ((NodeData) o2).getLabel();
        if (l1 == null) {
            // A null label sorts after any label and two nulls are equal, e.g. "b", null, "A"
            // orders as "A", "b", null.
            return l2 == null ? 0 : 1;
        }
        return l2 == null ? -1 : l1.compareToIgnoreCase(l2);
    }
}
