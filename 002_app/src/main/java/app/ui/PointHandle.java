package app.ui;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A handle at a point (handle coordinates) of what a shape controller edits: it is moved by the
 * controller and drawn as a small square.
 */
public class PointHandle implements Handle {
    /** The size the handle is drawn at, in view pixels. */
    public static final int SIZE = 6;

    private final ShapeController controller;
    private double x;
    private double y;

    public PointHandle(ShapeController controller) {
        this.controller = controller;
    }

    /** A handle of a graphic editor, which has no shape controller. */
    public PointHandle() {
        // getController() then returns null, so callers must allow for that.
        this(null);
    }

    public ShapeController getController() {
        return controller;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Point2D getLocation() {
        return new Point2D.Double(x, y);
    }

    public void setLocation(Point2D point) {
        x = point.getX();
        y = point.getY();
    }

    public void moveTo(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void translate(double dx, double dy) {
        x += dx;
        y += dy;
    }

    /** Draws the handle at its point, through the view's transform where there is one. */
    public void paint(Graphics g, ViewTransform xform) {
        // The conditional has type AffineTransform, so this calls the other overload rather than
        // itself. A null view transform paints at the untransformed point.
        paint(g, xform == null ? null : xform.getTransform());
    }

    /** Draws the handle at its point, through the transform where there is one. */
    public void paint(Graphics g, java.awt.geom.AffineTransform xform) {
        // The square is centred on the point after transforming, so it stays SIZE view pixels at
        // any zoom. A point at (10, 10) fills 7..13 on each axis. g must be a Graphics2D.
        Point2D at = getLocation();
        if (xform != null) {
            // transform(at, null) returns a new point, so the handle's own location is left as it
            // is.
            at = xform.transform(at, null);
        }
        ((java.awt.Graphics2D) g).fill(new Rectangle2D.Double(at.getX() - SIZE / 2.0, at.getY() - SIZE / 2.0, SIZE, SIZE));
    }
}
