package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The named children of a diagram or of a process element (a BPMN export's resources, the names
 * BpmnExporter scans for variables), in order.
 */
public class ChildCollection {

    private final List<NamedChild> children = new ArrayList<NamedChild>();

    public ChildCollection() {
    }

    /** The model elements as children, in order; nulls are left out. */
    public ChildCollection(ModelElement2[] elements) {
        // A null array gives an empty collection.
        for (int i = 0; elements != null && i < elements.length; i++) {
            if (elements[i] != null) {
                // A ModelElement2 is a NamedChild, so it goes in as it is.
                children.add(elements[i]);
            }
        }
    }

    public void add(NamedChild child) {
        children.add(child);
    }

    public int size() {
        return children.size();
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    /** The children (NamedChild), in order. */
    public Iterator childIterator() {
        // Iterates over a copy, so adding during the iteration does not disturb it.
        return new ArrayList<NamedChild>(children).iterator();
    }
}
