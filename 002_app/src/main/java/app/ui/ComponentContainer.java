package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The objects processed while rendering, each under its parent (null for one with no parent),
 * in the order they were added.
 */
public class ComponentContainer {

    private final Map<Object, List<Object>> children = new HashMap<Object, List<Object>>();

    public void add(Object parent, Object component) {
        // HashMap allows the null key, so objects with no parent share one list under null.
        List<Object> list = children.get(parent);
        if (list == null) {
            list = new ArrayList<Object>();
            children.put(parent, list);
        }
        // Duplicates are kept; each add appends.
        list.add(component);
    }
}
