package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The diagrams of one type in a project, in their order.
 */
public class DiagramGroup {

    private final String diagramType;
    private final List<Diagram2> diagrams;

    public DiagramGroup(String diagramType, Collection<Diagram2> diagrams) {
        this.diagramType = diagramType;
        // Copied, so later changes to the caller's collection do not reach the group.
        this.diagrams = new ArrayList<Diagram2>(diagrams);
    }

    public String getDiagramType() {
        return diagramType;
    }

    public int count() {
        return diagrams.size();
    }

    public Diagram2[] getDiagrams() {
        return diagrams.toArray(new Diagram2[diagrams.size()]);
    }

    public Iterator iterator() {
        // Iterates a fresh array, so the group and the iterator do not affect each other. remove
        // throws UnsupportedOperationException.
        return Arrays.asList(getDiagrams()).iterator();
    }

    public Iterator diagrams() {
        return iterator();
    }

    public Iterator diagramIterator() {
        return iterator();
    }
}
