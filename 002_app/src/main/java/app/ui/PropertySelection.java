package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties of elements to work on together, and the ones of them a filter accepts.
 */
public class PropertySelection {

    /**
     * A raw list of BoundProperty; the order added is the order select answers in.
     */
    private final List properties = new ArrayList();

    public void add(BoundProperty property) {
        properties.add(property);
    }

    public int size() {
        return properties.size();
    }

    /** The properties the filter accepts, in the order they were added. */
    public List select(PropertyFilter filter) {
        List selected = new ArrayList();
        for (int i = 0; i < properties.size(); i++) {
            BoundProperty property = (BoundProperty) properties.get(i);
            if (filter.accept(property)) {
                selected.add(property);
            }
        }
        return selected;
    }

    /** The properties that hold no value. */
    public List getUnset() {
        // The filter is given this whole selection as well as each property.
        return select(new UnsetPropertyFilter(this));
    }
}
