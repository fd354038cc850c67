package app.ui;

import java.awt.geom.AffineTransform;

/** Carries a view's transform through a clipboard with a shape (ShapeClipboardHandler), as "AffineTransform". */
public class TransformTransfer {

    static final String KEY = "AffineTransform";

    private final AffineTransform transform;

    public TransformTransfer(AffineTransform transform) {
        this.transform = transform;
    }

    public void write(ShapeEntries shape, ClipboardData clipboard) {
        // A copy is put on the clipboard, so later changes to this transform leave the clipboard's
        // value as it was.
        clipboard.put(shape.getName(), KEY, new AffineTransform(transform));
    }

    /** Takes the transform copied with the entry's shape into the transform and gives it to the entry. */
    public void read(ShapeEntry entry, ClipboardData clipboard) {
        Object copied = clipboard.get(entry.owner.getName(), entry.getKey());
        if (copied instanceof AffineTransform) {
            // The copied values go into this instance's transform. Where nothing fitting was
            // copied, it keeps its own values.
            transform.setTransform((AffineTransform) copied);
        }
        // The entry gets the transform even when the clipboard held none for it.
        entry.setValue(transform);
    }
}
