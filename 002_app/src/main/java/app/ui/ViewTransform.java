package app.ui;

import java.awt.geom.AffineTransform;

/**
 * How model coordinates are drawn on a view: the transform to view coordinates.
 */
public class ViewTransform {
    private final AffineTransform transform;

    public ViewTransform(AffineTransform transform) {
        this.transform = transform;
    }

    public AffineTransform getTransform() {
        // A new copy each call; changing it leaves the held transform as it is.
        return new AffineTransform(transform);
    }
}
