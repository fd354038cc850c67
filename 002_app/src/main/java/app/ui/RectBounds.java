package app.ui;

import java.awt.geom.Rectangle2D;

/** Bounds made from a rectangle, and bounds as a rectangle. */
public class RectBounds extends Bounds {

    public RectBounds(Rectangle2D rectangle) {
        // The rectangle's values are copied, so later changes to it leave these bounds as they
        // are.
        super(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    /** A new rectangle of the bounds (the caller may change it). */
    public static Rectangle2D toRectangle(Bounds bounds) {
        // A new rectangle on every call, so changing it never reaches the bounds.
        return new Rectangle2D.Double(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }
}
