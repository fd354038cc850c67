package app.ui;

import java.util.HashMap;
import java.util.Map;

/** What a clipboard handler copied: values by the name of their shape and their key. */
public class ClipboardData {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public void put(String shape, String key, Object value) {
        // The key is the shape's name and the value's key joined by '/'. For example, shape
        // "Class1" and key "name" give "Class1/name".
        values.put(shape + "/" + key, value);
    }

    public Object get(String shape, String key) {
        return values.get(shape + "/" + key);
    }

    public boolean contains(String shape, String key) {
        // Separate from get, so that a stored null counts as copied.
        return values.containsKey(shape + "/" + key);
    }
}
