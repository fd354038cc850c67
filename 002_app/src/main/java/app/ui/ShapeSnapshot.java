package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * A shape as it was when the snapshot was taken: a copy of its bounds.
 */
public class ShapeSnapshot {

    private final Rectangle2D bounds;

    public ShapeSnapshot(ShapeElement shape) {
        Rectangle2D current = shape.getShapeBounds();
        bounds = current == null ? null : (Rectangle2D) current.clone();
    }

    /** The bounds of the shape when the snapshot was taken; null where it had none. */
    public Rectangle2D getBounds() {
        return bounds;
    }
}
