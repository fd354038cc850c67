package app.ui;

import java.awt.Point;

/** Distances and points along segments, in whole pixels. */
public final class Geometry {

    private Geometry() {
    }

    public static int distance(Point a, Point b) {
        return (int) Math.round(a.distance(b));
    }

    /** The point the distance from a towards b. */
    public static Point pointAlong(Point a, Point b, int distance) {
        double length = a.distance(b);
        // A zero-length segment has no direction, so a copy of a is returned instead of dividing
        // by zero.
        if (length == 0) {
            return new Point(a);
        }
        // f is the fraction of the segment covered. For example, distance 5 on a segment of length
        // 10 gives 0.5, the midpoint.
        double f = distance / length;
        return new Point((int) Math.round(a.x + (b.x - a.x) * f), (int) Math.round(a.y + (b.y - a.y) * f));
    }
}
