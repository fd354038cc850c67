package app.ui;

import java.util.Map;

/**
 * One key of an ordered map with its value; entries sort in the map's key order.
 */
class OrderedMapEntry implements Map.Entry, Comparable {

    private final OrderedMap map;

    private final DataNode key;

    OrderedMapEntry(OrderedMap map, DataNode key) {
        this.map = map;
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        // Reads the value from the map each time, so the entry shows later puts.
        return map.get(key);
    }

    public Object setValue(Object value) {
        return map.putValue(key, value);
    }

    public int compareTo(Object o) {
        // Compares positions in the map's key list. A key no longer in the map gives -1 and sorts
        // first.
        return map.getKeys().indexOf(key) - map.getKeys().indexOf(((OrderedMapEntry) o).key);
    }

    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        Object value = getValue();
        // Follows the Map.Entry contract, so it equals any Map.Entry with an equal key and value.
        // The hash changes when the value changes.
        return key.equals(other.getKey()) && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }

    public int hashCode() {
        Object value = getValue();
        return key.hashCode() ^ (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return key + "=" + getValue();
    }
}
