/*
 * Declares a collection of diagram elements that can be looked up by element, index or name,
 * removed from, iterated, and copied out as arrays.
 */
package app.ui;

import java.util.Iterator;

public interface DiagramElementCollection {
    boolean contains(DiagramElement element);
    void remove(DiagramElement element);
    void removeAt(int index);
    int size();
    int indexOfName(String netName);
    ActivityNode[] getLinks();
    ControlFlowEdge[] getGroups();
    DiagramElement[] findByName(String name);
    DiagramElement getAt(int index);
    int indexOf(DiagramElement element);
    DiagramElement[] getAll();
    Iterator iterator();
    boolean isEmpty();
}
