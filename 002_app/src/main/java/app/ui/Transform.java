package app.ui;

import java.awt.geom.Point2D;

/**
 * A point of a figure in model coordinates, as the figure hands it out.
 */
public class Transform {

    private final double x;
    private final double y;

    public Transform(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Point2D toPoint2D() {
        // A new point on each call, so changing it leaves this transform untouched.
        return new Point2D.Double(x, y);
    }

    /** The point of the transform's coordinates. */
    public static Point2D toPoint(Transform transform) {
        // A null transform throws NullPointerException.
        return transform.toPoint2D();
    }
}
