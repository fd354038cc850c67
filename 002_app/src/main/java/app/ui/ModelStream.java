package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a diagram node written out in order (ActivityNodeBase.writeState) and read back in
 * the same order (readState): an undo of a move or resize keeps one (saveGeometry) and reads it
 * back. The values are kept as they are, so elements come back as the same objects.
 */
public class ModelStream {

    private final List<Object> values = new ArrayList<Object>();
    private int position;

    /**
     * Each value is boxed and kept in write order; reads must follow the same order.
     */
    public void writeInt(int value) {
        values.add(Integer.valueOf(value));
    }

    public void writeObject(Object value) {
        values.add(value);
    }

    public int readInt() {
        // The next value must have been written by writeInt; any other value throws
        // ClassCastException here.
        return ((Integer) next()).intValue();
    }

    public Object readObject() {
        return next();
    }

    /** Starts reading from the first value again; a stream is read once per restore. */
    public void rewind() {
        position = 0;
    }

    private Object next() {
        // Reading past the last written value throws rather than returning null.
        if (position >= values.size()) {
            throw new IllegalStateException("state stream read past its " + values.size() + " values");
        }
        return values.get(position++);
    }
}
