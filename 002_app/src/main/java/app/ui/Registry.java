package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a model context registers, in order.
 */
public class Registry {

    private final List<ModelElement2> items = new ArrayList<ModelElement2>();

    public void add(ModelElement2 item) {
        items.add(item);
    }

    public ModelElement2[] toArray() {
        // A new array each call, in registration order; duplicates are kept.
        return items.toArray(new ModelElement2[items.size()]);
    }
}
