package app.ui;

import java.awt.Point;

/** The points a connector's path runs through, from its source end, relative to its shape. */
public class ConnectorPath {

    private final Point[] points;

    public ConnectorPath(Point[] points) {
        // The array is kept, not copied, so later changes to it show here.
        this.points = points;
    }

    public Point[] getPoints() {
        return points;
    }
}
