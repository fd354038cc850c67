package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the attributes of one kind of control: a subclass names the keys it reads.
 */
public abstract class AttributeReader {

    protected abstract void collectKeys(ReaderSettings settings, List list);

    /** The keys to read, in order. */
    public List getKeys(ReaderSettings settings) {
        // A new list each call, so collectKeys only adds and sees nothing from earlier calls.
        List keys = new ArrayList();
        collectKeys(settings, keys);
        return keys;
    }
}
