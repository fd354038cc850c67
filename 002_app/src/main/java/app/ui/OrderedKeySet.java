package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The keys of an ordered map, in the order they were put; removing one removes its entry.
 */
class OrderedKeySet extends AbstractSet {

    private final OrderedMap map;

    OrderedKeySet(OrderedMap map) {
        this.map = map;
    }

    public Iterator iterator() {
        // Iterates a snapshot of the keys, so removing through the map does not disturb iteration.
        final Iterator keys = new java.util.ArrayList(map.getKeys()).iterator();
        return new Iterator() {
            private Object last;

            public boolean hasNext() {
                return keys.hasNext();
            }

            public Object next() {
                last = keys.next();
                return last;
            }

            public void remove() {
                // Removes the whole entry through the map, not from the snapshot.
                map.remove(last);
            }
        };
    }

    public int size() {
        return map.size();
    }

    public boolean contains(Object o) {
        // Asks the map directly instead of scanning the keys.
        return map.containsKey(o);
    }
}
