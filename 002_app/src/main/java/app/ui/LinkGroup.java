package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The links of one owner drawn as a group (the generalizations of a general class), with their
 * points.
 */
public class LinkGroup {

    private ModelElement2 owner;
    private final List<LinkPoint> points = new ArrayList<LinkPoint>();

    public LinkGroup(ModelElement2 owner) {
        this.owner = owner;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public void setOwner(ModelElement2 owner) {
        this.owner = owner;
    }

    public void addPoint(LinkPoint point) {
        // Points keep the order they were added in; duplicates are not removed.
        points.add(point);
    }

    /** The points, or null when there is none. */
    public LinkPoint[] getPoints() {
        // Null rather than an empty array when there are no points, so callers must check for
        // null.
        return points.isEmpty() ? null : points.toArray(new LinkPoint[points.size()]);
    }
}
