package app.ui;

import java.awt.Point;

/** Where a pointer hits a component (BaseComponent.hitsHandle): the point, in view coordinates. */
public class HitContext {

    private final Point point;

    public HitContext(Point point) {
        // Kept as given, not copied; a later change to the point changes this context.
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
