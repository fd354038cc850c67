package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The instances a table lists, in order.
 */
public class InstanceList {

    private final List instances = new ArrayList();

    public void add(Object instance) {
        // Insertion order and duplicates are kept; get throws for an index out of range.
        instances.add(instance);
    }

    public int size() {
        return instances.size();
    }

    public Object get(int index) {
        return instances.get(index);
    }
}
