package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Moves the target view of a link to successive offsets from the source view until the two
 * are clear of each other, then bends the link through a point between them.
 * Links to activity objects use the inherited routing.
 */
public class ActivityLinkRouter extends LinkRouterBase {

    public void route(DiagramContext diagramcontext, ElementView elementview, LinkView linkview, ElementView elementview1) {
        if ("ActivityObject".equals(elementview1.getTypeName())) {
            super.route(diagramcontext, elementview, linkview, elementview1);
            return;
        }
        Rectangle rectangle = elementview.getBounds();
        Rectangle rectangle1 = elementview1.getBounds();
        int i = 1;
        do {
            // The returned location is discarded; the source bounds are left unchanged here.
            rectangle.getLocation();
            // Each pass asks for the next step i from the source with offsets 60 and 30, so the
            // target keeps moving until it no longer overlaps.
            Point point2 = computeOffset(elementview, elementview1, 60, 30, i);
            rectangle1.setLocation(point2);
            elementview1.setBounds(rectangle1);
            i++;
        } while (!LayoutUtils.isClear(elementview, elementview1));
        // The bend point is the midpoint of the source bounds and the target's final bounds.
        Point point1 = LayoutUtils.midpoint(rectangle, rectangle1);
        Point[] apoint = linkview.getPoints();
        // Only a straight two-point link gets the bend inserted; links that already have more or
        // fewer points are left as they are.
        if (apoint != null && apoint.length == 2) {
            linkview.setPoints(new Point[] {
                apoint[0], point1, apoint[1]
            });
        }
    }

}
