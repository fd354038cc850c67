package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/** Measures of the place of element views on a diagram that link routers use (LinkRouterBase). */
final class LayoutUtils {

    private LayoutUtils() {
    }

    /** True when the bounds of the two views do not overlap. */
    static boolean isClear(ElementView one, ElementView other) {
        // Rectangle.intersects is false for bounds that only share an edge, so views that touch
        // count as clear.
        return !one.getBounds().intersects(other.getBounds());
    }

    /** The point halfway between the centres of the two rectangles. */
    static Point midpoint(Rectangle one, Rectangle other) {
        // Centres (10, 20) and (15, 30) give (12.5, 25), rounded to (13, 25).
        return new Point((int) Math.round((one.getCenterX() + other.getCenterX()) / 2),
                (int) Math.round((one.getCenterY() + other.getCenterY()) / 2));
    }
}
