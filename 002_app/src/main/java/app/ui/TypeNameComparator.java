package app.ui;

import java.util.Comparator;

/** Orders the type folders of a model element tree by the types' names in words, ignoring case. */
public class TypeNameComparator implements Comparator {

    private final ModelElementTree tree;

    public TypeNameComparator(ModelElementTree tree) {
        this.tree = tree;
    }

    public int compare(Object o1, Object o2) {
        String n1 = ((TypeInfo) o1).name;
        String n2 = ((TypeInfo) o2).name;
        // A folder with a null name sorts after every named folder; two null names compare equal.
        if (n1 == null) {
            return n2 == null ? 0 : 1;
        }
        return n2 == null ? -1 : n1.compareToIgnoreCase(n2);
    }
}
