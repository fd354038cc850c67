package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * A shape as it was when the snapshot was taken: a copy of its bounds; a flow-of-events row, the
 * texts of its fields.
 */
public class ShapeSnapshot {

    private final Rectangle2D bounds;

    public ShapeSnapshot(ShapeElement shape) {
        Rectangle2D current = shape.getShapeBounds();
        // Copied so later moves of the shape leave the snapshot unchanged; a shape without bounds
        // keeps null.
        bounds = current == null ? null : (Rectangle2D) current.clone();
        texts = null;
    }

    /** The texts of a flow-of-events row's fields (step text, header, footer); null for a shape. */
    final String[] texts;

    /** A row of a flow-of-events editor as it was: the texts of its fields. */
    ShapeSnapshot(InlineEditorControls row) {
        // A row has no bounds; only its texts are kept.
        bounds = null;
        // Order is step text, header, footer; readers index texts in this order.
        texts = new String[] {row.editor.getText(), row.headerArea.getText(), row.footerArea.getText()};
    }

    /** The bounds of the shape when the snapshot was taken; null where it had none. */
    public Rectangle2D getBounds() {
        return bounds;
    }
}
