package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of an element as it is saved (ElementStateController): texts by key, written into a
 * store on save and read back from one on load.
 */
public class StateSpec {

    /**
     * Keys keep the order in which they were first put, and are written to a store in that order.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public java.util.Set<String> keys() {
        return values.keySet();
    }

    void writeTo(StateStore store) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            store.put(entry.getKey(), entry.getValue());
        }
    }

    void readFrom(StateStore store) {
        // Cleared first, so keys missing from the store do not survive a load.
        values.clear();
        for (String key : store.keys()) {
            values.put(key, store.get(key));
        }
    }
}
