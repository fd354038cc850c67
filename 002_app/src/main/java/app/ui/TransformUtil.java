package app.ui;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Helpers for affine transforms of points.
 */
public final class TransformUtil {

    private TransformUtil() {
    }

    /** The point (x, y) as the transform maps it. */
    public static Point2D transformPoint(AffineTransform transform, double x, double y) {
        // A null destination makes AffineTransform allocate a new point, so the result is never
        // shared.
        return transform.transform(new Point2D.Double(x, y), null);
    }
}
