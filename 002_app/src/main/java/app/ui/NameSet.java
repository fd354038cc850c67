package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The property values of one element in a nick name class, in the order they were set.
 */
public class NameSet {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    void put(String name, String value) {
        values.put(name, value);
    }

    /** The property values, or null when there is none. */
    public NameItem[] getItems() {
        if (values.isEmpty()) {
            return null;
        }
        NameItem[] items = new NameItem[values.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            items[i++] = new NameItem(entry.getKey(), entry.getValue());
        }
        return items;
    }
}
