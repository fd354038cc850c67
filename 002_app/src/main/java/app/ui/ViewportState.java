package app.ui;

import java.awt.geom.AffineTransform;

/**
 * The part of a diagram a view shows: the zoom and the scroll offset, as the transform from model
 * coordinates to view coordinates.
 */
public class ViewportState {

    private final double zoom;
    private final double offsetX;
    private final double offsetY;

    /** A viewport at the zoom whose top left shows the model point (offsetX, offsetY). */
    public ViewportState(double zoom, double offsetX, double offsetY) {
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** A new transform from model to view coordinates: scale by the zoom, then scroll. */
    public AffineTransform getTransform() {
        // translate applies before the scale: view = zoom × (model − offset); zoom 2, offset (10,
        // 5) maps model (30, 20) to (40, 30).
        AffineTransform transform = AffineTransform.getScaleInstance(zoom, zoom);
        transform.translate(-offsetX, -offsetY);
        return transform;
    }
}
