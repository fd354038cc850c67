package app.ui;

import java.awt.Point;

/** A step of dragging a component: where the pointer is, in view coordinates. */
public class DragEvent {

    private final Point point;

    public DragEvent(Point point) {
        // Kept as passed, not copied.
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
