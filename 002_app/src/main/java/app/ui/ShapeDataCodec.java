package app.ui;

/**
 * Writes the shape data of an element record into a store under its key ("Bounds":
 * "x,y,width,height"), and reads it back.
 */
public class ShapeDataCodec {

    private static final String BOUNDS_KEY = "Bounds";

    private final ShapeData data;

    public ShapeDataCodec(ShapeData data) {
        this.data = data;
    }

    public void write(PropertyStore store, StoreContext context) {
        // The child store is made even without bounds, so empty data still leaves its key in the
        // store.
        PropertyStore child = store.createChild(data.getKey());
        if (data.getBounds() != null) {
            child.setProperty(BOUNDS_KEY, data.getBounds().toString());
        }
    }

    /** Reads the bounds from the record's store; a missing store leaves the data empty. */
    public void read(PropertyStore child, StoreContext context) {
        // Null leaves the bounds as they were.
        if (child != null) {
            data.setBounds(Bounds.parse(child.getString(BOUNDS_KEY)));
        }
    }
}
