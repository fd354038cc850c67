package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The line a line-drawing tool builds (LineDrawingHandler.lineBuilder), in model coordinates: the
 * points fixed so far and the current point, which follows the mouse. State 1 while a segment is
 * being drawn, 0 otherwise; finish ends the line where it has two points or more.
 */
public class LineBuilder {

    private final List<Vertex> points = new ArrayList<Vertex>();
    private Vertex current;
    /**
     * Starts at 0: a new builder is not drawing until begin is called.
     */
    private int state;
    private CloneableShape shape;

    public boolean isDrawing() {
        return state == 1;
    }

    public int getState() {
        return state;
    }

    /** Starts a line at the point. */
    public void begin(Vertex point) {
        // Starting again discards any line built before.
        points.clear();
        // The point is copied twice, so the first point and the current one move independently of
        // each other and of the caller's point.
        points.add(new Vertex(point.getX(), point.getY()));
        current = new Vertex(point.getX(), point.getY());
        state = 1;
    }

    public Vertex getFirstPoint() {
        return points.isEmpty() ? null : points.get(0);
    }

    /** The last point fixed. */
    public Vertex getLastPoint() {
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }

    public Vertex getCurrentPoint() {
        return current;
    }

    public void setCurrentPoint(Vertex point) {
        // Copied so that later changes to the caller's point do not move it.
        current = new Vertex(point.getX(), point.getY());
    }

    public void moveCurrentPoint(double x, double y) {
        // Before begin there is no current point, so the move is ignored.
        if (current != null) {
            current.setLocation(x, y);
        }
    }

    /** Fixes the point as the line's next one. */
    public void addPoint(Vertex point) {
        // Copied, so the fixed point stays put when the caller reuses its object.
        points.add(new Vertex(point.getX(), point.getY()));
    }

    /** Ends the line where it has two points or more; else it goes on being drawn. */
    public void finish(Vertex point) {
        // With fewer than two points the state stays 1 and drawing goes on.
        if (points.size() >= 2) {
            state = 0;
        }
    }

    /** The points fixed so far. */
    public Vertex[] getPoints() {
        // A new array on every call, but it holds the same Vertex objects the builder keeps.
        return points.toArray(new Vertex[points.size()]);
    }

    /** The shape the line is drawn for, or null. */
    public CloneableShape getShape() {
        return shape;
    }

    public void setShape(CloneableShape shape) {
        this.shape = shape;
    }
}
