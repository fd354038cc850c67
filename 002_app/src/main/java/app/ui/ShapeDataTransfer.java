package app.ui;

/** Carries a view's shape data (its bounds) through a clipboard with a shape (ShapeClipboardHandler). */
public class ShapeDataTransfer {

    private final ShapeData data;

    public ShapeDataTransfer(ShapeData data) {
        this.data = data;
    }

    /** Puts a copy of the data under the shape, by the data's key. */
    public void write(ShapeEntries shape, ClipboardData clipboard) {
        clipboard.put(shape.getName(), data.getKey(), data.copy());
    }

    /** Takes the data copied with the entry's shape into the data and gives it to the entry. */
    public void read(ShapeEntry entry, ClipboardData clipboard) {
        Object copied = clipboard.get(entry.owner.getName(), entry.getKey());
        if (copied instanceof ShapeData) {
            // A copy's bounds are taken, so later changes on the clipboard don't reach this data.
            data.setBounds(((ShapeData) copied).copy().getBounds());
        }
        // The entry gets the data even when nothing was copied under its key; the bounds then stay
        // as they were.
        entry.setValue(data);
    }
}
