package app.ui;

import java.awt.Point;

/**
 * A straight line from a start point to an end point.
 */
public class LineSegment {

    public final Point start;

    public final Point end;

    public LineSegment(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The point at the distance from the start along the line towards the end (away from it for
     * a negative distance); the start itself where the line has no length.
     */
    public Point pointAtDistance(int distance) {
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        double length = Math.sqrt(dx * dx + dy * dy);
        // A zero-length segment has no direction; returning a copy of the start avoids dividing by
        // zero.
        if (length == 0) {
            return new Point(start);
        }
        // Example: from (0,0) to (3,4) the length is 5, so distance 10 gives (6,8). A new Point is
        // returned each time.
        return new Point((int) Math.round(start.x + dx * distance / length),
                (int) Math.round(start.y + dy * distance / length));
    }
}
