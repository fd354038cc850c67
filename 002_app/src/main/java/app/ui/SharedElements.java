package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements a copy shares with its source (it refers to them instead of copying them), each
 * once, in the order they were registered.
 */
public class SharedElements {

    private final List elements = new ArrayList();

    public void register(ModelElement2 element) {
        // Null is ignored and an element equal to one already held is skipped, so registration
        // order is kept without repeats.
        if (element != null && !elements.contains(element)) {
            elements.add(element);
        }
    }

    public boolean contains(ModelElement2 element) {
        return elements.contains(element);
    }

    public ModelElement2[] toArray() {
        return (ModelElement2[]) elements.toArray(new ModelElement2[elements.size()]);
    }
}
