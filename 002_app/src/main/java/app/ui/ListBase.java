package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of model elements, each once, found by position, name and id (its key).
 */
public class ListBase {

    /**
     * Holds only ModelElement2 instances; insert keeps out null and elements already present.
     */
    private final List elements = new ArrayList();

    public ListBase() {
    }

    /** A list with the members of the other one. */
    public ListBase(ListBase other) {
        if (other != null) {
            // A null other gives an empty list. The elements themselves are shared with the other
            // list.
            elements.addAll(other.elements);
        }
    }

    /** Adds the element at the end; false when it is null or in the list already. */
    public boolean add(ModelElement2 element) {
        return insert(element, elements.size());
    }

    public boolean insert(ModelElement2 element, int index) {
        // The index may equal the size, which appends; with size 3, indexes 0 to 3 are allowed.
        if (element == null || elements.contains(element) || index < 0 || index > elements.size()) {
            return false;
        }
        elements.add(index, element);
        return true;
    }

    /** Puts the element in the place of the one at the index; false where the index is outside the list. */
    public boolean set(ModelElement2 element, int index) {
        // Unlike insert, the index must name an existing place: with size 3, only 0 to 2.
        if (element == null || index < 0 || index >= elements.size()) {
            return false;
        }
        elements.set(index, element);
        return true;
    }

    public ModelElement2 get(int index) {
        return (ModelElement2) elements.get(index);
    }

    public ModelElement2 findByName(String name) {
        for (Iterator i = elements.iterator(); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            // A null name finds the first element that has no name.
            if (name == null ? element.getName() == null : name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    /** The element whose id is the key. */
    public ModelElement2 findByKey(String key) {
        for (Iterator i = elements.iterator(); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            // The first element whose id matches is returned; later ones are not looked at.
            if (element.getId().equals(key)) {
                return element;
            }
        }
        return null;
    }

    public int indexOf(ModelElement2 element) {
        return elements.indexOf(element);
    }

    public int size() {
        return elements.size();
    }

    public ModelElement2[] toArray() {
        return (ModelElement2[]) elements.toArray(new ModelElement2[elements.size()]);
    }

    public Iterator iterator() {
        // Iterates a copy, so the list may change during iteration, and remove on the iterator
        // does not touch it.
        return new ArrayList(elements).iterator();
    }
}
