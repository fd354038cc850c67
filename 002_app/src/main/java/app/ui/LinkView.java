package app.ui;

import java.awt.Point;

/**
 * A link between two element views as a router sees it (ActivityLinkRouter): the points it runs
 * through, its two ends first and last.
 */
public interface LinkView {

    /** The points of the link from its source end to its target end; null while it has none. */
    Point[] getPoints();

    /**
     * Replaces the whole route, with the first and last points as its ends.
     */
    void setPoints(Point[] points);
}
