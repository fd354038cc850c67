package app.ui;

import java.awt.geom.Point2D;

/** Geometry steps on points. */
public final class GeometryUtil {

    private GeometryUtil() {
    }

    /** Moves the point by dx, dy in place. */
    public static void translate(Point2D point, double dx, double dy) {
        // The caller's point itself is changed; no new point is made.
        point.setLocation(point.getX() + dx, point.getY() + dy);
    }
}
