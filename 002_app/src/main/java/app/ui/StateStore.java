package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where an element's state is saved to and loaded from: texts by key (ElementStateController). */
public class StateStore {

    /**
     * Keeps insertion order; putting an existing key again replaces its text without moving it.
     */
    private final Map<String, String> entries = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        entries.put(key, value);
    }

    public String get(String key) {
        return entries.get(key);
    }

    public java.util.Set<String> keys() {
        return entries.keySet();
    }
}
