package app.ui;

import java.awt.Point;

/**
 * Makes the points an ExpandableShapeController places its button at, from a position along the
 * shape's main axis and one across it (DirectPointFactory as given, SwappedPointFactory for a
 * shape laid out turned by a quarter).
 */
public interface PointFactory {

    /**
     * along lies on the shape's main axis. SwappedPointFactory puts it on the other coordinate.
     */
    Point createPoint(int along, int across);
}
