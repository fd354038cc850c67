package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of model elements, in the order they were inserted, that can be read by index, name and
 * id. Typed lists (NamedElementList) wrap it.
 */
public class BaseList {

    private final List<ModelElement2> items = new ArrayList<ModelElement2>();

    public BaseList() {
    }

    /** A list holding the elements of the given one. */
    public BaseList(BaseList list) {
        // Copies the element references. Later inserts into either list do not show in the other.
        items.addAll(list.items);
    }

    public boolean contains(Object value) {
        return items.contains(value);
    }

    /** Whether the element stands at the index. */
    public boolean containsAt(Object value, int index) {
        // Compares by identity, while contains compares with equals.
        return index >= 0 && index < items.size() && items.get(index) == value;
    }

    public Object getAt(int index) {
        return items.get(index);
    }

    /** The first element of the name, or null. */
    public Object getByName(String name) {
        for (ModelElement2 item : items) {
            // A null name finds the first element whose name is null.
            if (name == null ? item.getName() == null : name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }

    /** The element of the id, or null. */
    public Object getByIdentifier(String id) {
        for (ModelElement2 item : items) {
            // A null id finds nothing.
            if (id != null && id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    public int indexOf(Object value) {
        return items.indexOf(value);
    }

    /**
     * Puts the element at the index (at the end where the index is past it); false where it is no
     * model element or is in the list already.
     */
    public boolean insertAt(Object value, int index) {
        if (!(value instanceof ModelElement2) || items.contains(value)) {
            return false;
        }
        // The index is clamped: -3 inserts at 0, and 10 on a list of 4 inserts at 4.
        items.add(Math.max(0, Math.min(index, items.size())), (ModelElement2) value);
        return true;
    }

    /** The elements, or null where there are none. */
    public ModelElement2[] getItems() {
        // An empty list gives null rather than an empty array.
        return items.isEmpty() ? null : items.toArray(new ModelElement2[items.size()]);
    }

    public Iterator getIterator() {
        // Iterates the list itself, not a copy.
        return items.iterator();
    }
}
