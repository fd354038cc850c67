package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Items kept in the order their places give (ItemOrderKey).
 */
class OrderedList {

    private final List items = new ArrayList();

    private final OrderKey key = new ItemOrderKey(this);

    void add(OrderedItem item) {
        items.add(item);
        // Re-sorts after every add. The sort is stable, so items with equal order stay in add
        // order.
        Collections.sort(items, new Comparator() {
            public int compare(Object a, Object b) {
                // Subtraction needs the two orders to differ by less than the int range.
                return key.orderOf((OrderedItem) a) - key.orderOf((OrderedItem) b);
            }
        });
    }

    OrderedItem get(int index) {
        return (OrderedItem) items.get(index);
    }

    int size() {
        return items.size();
    }
}
