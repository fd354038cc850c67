/*
 * Map stored as two parallel lists, where index i of keys belongs to index i of values, so
 * iteration follows insertion order and every lookup scans linearly. put and putAll cast keys to
 * DataNode, and replacing a value keeps the key's position. Views such as keySet and entrySet are
 * built fresh on every call.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class OrderedMap implements Map {

    private List keys;
    private List values;

    protected List getKeys() { return keys; }

    protected List getValues() { return values; }

    public OrderedMap() { keys = new ArrayList(); values = new ArrayList(); }

    @Override
    public int size()
    { return getKeys().size(); }

    @Override
    public void clear() {
        getKeys().clear();
        getValues().clear();
    }

    @Override
    public boolean isEmpty()
    { return getKeys().isEmpty(); }

    @Override
    public boolean containsKey(Object key)
    { return getKeys().contains(key); }

    @Override
    public boolean containsValue(Object value)
    { return getValues().contains(value); }

    /**
     * Returns a copy of the values list, so changes to it do not reach the map.
     */
    @Override
    public Collection values()
    { return new ArrayList<>(getValues()); }

    /**
     * Each key is cast to DataNode; entries are added in the source map's key order.
     */
    @Override
    public void putAll(Map map) {
        Iterator keys = ((Set<DataNode>) map.keySet()).iterator();
        DataNode i;
        while (keys.hasNext())
        {
            i = (DataNode) keys.next();
            putValue(i, map.get(i));
        }
    }

    /**
     * Builds a new TreeSet holding one OrderedMapEntry per key on every call; its order is the
     * TreeSet's sort order, not insertion order.
     */
    @Override
    public Set entrySet() {
        Set result = new TreeSet();
        DataNode key;
        for (Iterator _i = keySet().iterator(); _i.hasNext(); result.add(new OrderedMapEntry(this, key)))
            key = (DataNode) _i.next();

        return result;
    }

    @Override
    public Set keySet()
    { return new OrderedKeySet(this); }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    @Override
    public Object get(Object key)
    { return containsKey(key) ? getValues().get(getKeys().indexOf(key)) : null; }

    /**
     * Removes the same index from both lists so they stay aligned.
     */
    @Override
    public Object remove(Object key) {
        if (containsKey(key)) {
            int i = getKeys().indexOf(key);
            Object value = getValues().get(i);
            getKeys().remove(i);
            getValues().remove(i);
            return value;
        } else {
            return null;
        }
    }

    /**
     * Replacement inserts the new value at index i, shifting the old one to i+1, then removes it;
     * e.g. values [a, b] with index 0 replaced by c become [c, a, b], then [c, b]. New keys are
     * appended at the end.
     */
    public Object putValue(DataNode key, Object value) {
        if (containsKey(key)) {
            int i = getKeys().indexOf(key);
            Object previous = getValues().get(i);
            getValues().add(i, value);
            getValues().remove(i + 1);
            return previous;
        } else {
            getKeys().add(key);
            getValues().add(value);
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("{");
        for (int i = 0; i < getKeys().size(); i++) {
            Object key = getKeys().get(i), value = getValues().get(i);

            if (i > 0)
                b.append(", ");
            // Self references print as (this Map), which keeps toString from recursing into
            // itself.
            b.append((key == this) ? "(this Map)" : key).append("=")
            .append((value == this) ? "(this Map)" : value);
        }
        b.append("}");

        return b.toString();
    }

    @Override
    public Object put(Object key, Object value)
    { return putValue((DataNode) key, value); }
}
