package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The items of an element's list property that are list items (AnalysisItem), as an ItemList. */
public class ElementItemList implements ItemList {

    private final List<ListItem> items = new ArrayList<ListItem>();

    /** The list items among the elements the owner's list property of the key holds. */
    public static ElementItemList of(ModelElement2 owner, String key) {
        ElementItemList list = new ElementItemList();
        // A null owner or a missing collection gives an empty list, not an error.
        MetaModelElement elements = owner == null ? null : owner.getModelPropertyAsMetaModelElementCollection(key);
        // Elements that are not list items are skipped, so the list can be shorter than the
        // collection; order is kept.
        for (int i = 0; elements != null && i < elements.size(); i++) {
            if (elements.get(i) instanceof ListItem) {
                list.add((ListItem) elements.get(i));
            }
        }
        return list;
    }

    public boolean add(ListItem item) {
        return items.add(item);
    }

    public boolean insert(int position, ListItem item) {
        // The position must lie from 0 to size, else ArrayList throws IndexOutOfBoundsException.
        // Always gives true.
        items.add(position, item);
        return true;
    }

    public boolean remove(ListItem item) {
        return items.remove(item);
    }

    public boolean addAt(ListItem item, int pos) {
        // Same as insert, with the arguments in the other order.
        return insert(pos, item);
    }

    public ListItem[] toArray() {
        return items.toArray(new ListItem[items.size()]);
    }

    public void clear() {
        items.clear();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public boolean contains(ListItem item) {
        return items.contains(item);
    }

    public int indexOf(ListItem item) {
        return items.indexOf(item);
    }

    public ListItem get(int pos) {
        return items.get(pos);
    }
}
