package app.ui;

import java.awt.Point;

/**
 * A place on a diagram's view, resolved by the render context: the view point a figure is centred
 * on, and the zoom to draw it at.
 */
public class ResolvedShape {

    private final Point center;
    private final double zoom;

    public ResolvedShape(Point center, double zoom) {
        // The centre is copied here and in getCenter, because Point is mutable and no caller
        // should move it.
        this.center = new Point(center);
        this.zoom = zoom;
    }

    public Point getCenter() {
        return new Point(center);
    }

    public double getZoom() {
        return zoom;
    }
}
