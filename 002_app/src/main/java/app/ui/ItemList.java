/*
 * Ordered list of list items with add, insert, remove, lookup and size operations, plus a default
 * method that picks out the model elements.
 */
package app.ui;

public interface ItemList {
    boolean add(ListItem item);

    boolean insert(int position, ListItem item);

    boolean remove(ListItem item);

    boolean addAt(ListItem item, int pos);

    ListItem[] toArray();

    void clear();

    boolean isEmpty();

    int size();

    boolean contains(ListItem item);

    int indexOf(ListItem item);

    ListItem get(int pos);

    /** The items that are model elements, in order (ElementCollector). */
    default ModelElement2[] getItems() {
        java.util.List<ModelElement2> elements = new java.util.ArrayList<ModelElement2>();
        ListItem[] all = toArray();
        // A null array from toArray gives an empty result; items that are not elements are
        // skipped, so the result can be shorter than size().
        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i] instanceof ModelElement2) {
                elements.add((ModelElement2) all[i]);
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }
}
