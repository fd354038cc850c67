package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The children of a CompositeModel in their order: the order they were added in, or the
 * comparator's order once one is set (an added child then goes to its place).
 */
public class OrderedChildren {

    private final List<ModelChild> children = new ArrayList<ModelChild>();
    private Comparator comparator;

    /** Sorts the children by the comparator from now on; null keeps the order they stand in. */
    @SuppressWarnings("unchecked")
    public void setComparator(Comparator comparator) {
        // Setting null stops sorting, but the order stays the sorted one; the add order is not
        // brought back.
        this.comparator = comparator;
        if (comparator != null) {
            // Collections.sort is stable, so children that compare equal keep their present order.
            Collections.sort(children, comparator);
        }
    }

    public void add(ModelChild child) {
        children.add(placeOf(child), child);
    }

    public void remove(ModelChild child) {
        children.remove(child);
    }

    /**
     * Adds the child in its place; with deactivateAll the children already there are deactivated
     * first, so the new one is the only active child.
     */
    public void insertChild(ModelChild child, boolean deactivateAll) {
        if (deactivateAll) {
            for (ModelChild c : children) {
                // Deactivates before adding, so the new child keeps whatever active state it came
                // with.
                c.setActive(false);
            }
        }
        add(child);
    }

    @SuppressWarnings("unchecked")
    private int placeOf(ModelChild child) {
        if (comparator == null) {
            // Without a comparator a child always goes at the end.
            return children.size();
        }
        int i = 0;
        // Using <= places the new child after all equal ones, so equal children stay in add order.
        // This is a linear scan.
        while (i < children.size() && comparator.compare(children.get(i), child) <= 0) {
            i++;
        }
        return i;
    }

    public Iterator iterator() {
        // Iterates a copy, so children may be added or removed while iterating; the iterator's
        // remove changes only the copy.
        return new ArrayList<ModelChild>(children).iterator();
    }

    public ModelChild[] toArray() {
        return children.toArray(new ModelChild[children.size()]);
    }

    public int size() {
        return children.size();
    }

    public ModelChild get(int index) {
        return children.get(index);
    }
}
