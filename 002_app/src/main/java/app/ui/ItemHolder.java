package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A value with a list of items; the list is the container that decoded items are restored into.
 */
public class ItemHolder {

    private Object value;
    private final List<Object> items = new ArrayList<>();

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        // The revision goes up on every set, even to an equal value, so painters rebuild after any
        // set.
        revision++;
    }

    /** How many times the value was set: a painter that built something from it builds again when it changed (ConnectorShapePainter). */
    private int revision;

    public int getRevision() {
        return revision;
    }

    public int getItemCount() {
        return items.size();
    }

    public Iterator<Object> itemIterator() {
        return items.iterator();
    }

    public List<Object> getContainer() {
        // This is the live list, not a copy: decoded items are restored straight into it.
        return items;
    }
}
