package app.ui;

/**
 * Positioned list of items; both insert and addAt put an item at an index.
 */
public interface ItemList {
    boolean add(ListItem item);

    boolean insert(int position, ListItem item);

    boolean remove(ListItem obj);

    boolean addAt(ListItem item, int pos);

    ListItem[] toArray();

    void clear();

    boolean isEmpty();

    int size();

    boolean contains(ListItem item);

    int indexOf(ListItem item);

    ListItem get(int pos);
}
