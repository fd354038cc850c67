package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * A button of a user interface diagram, as a diagram element factory loads it: a shape of kind
 * "UIButton" whose outline takes the colour of the stroke style applied to it.
 */
public class UIButtonModel extends ActivityNode implements ShapeElement {

    public UIButtonModel() {
        super("UIButton");
    }

    public Rectangle2D getShapeBounds() {
        return getBounds();
    }

    /** Anchored at its top-left corner. */
    public int getAnchorIndex() {
        // Index 0 is the first of getPoints, the top-left corner.
        return 0;
    }

    /** The corners of the button's bounds, clockwise from the top-left. */
    public ShapePoints getPoints() {
        // For bounds at 10,20 of size 30 by 40, the points are (10,20), (40,20), (40,60) and
        // (10,60).
        ShapePoints points = new ShapePoints();
        Rectangle2D bounds = getShapeBounds();
        points.addPoint(new ShapePoint(bounds.getMinX(), bounds.getMinY()));
        points.addPoint(new ShapePoint(bounds.getMaxX(), bounds.getMinY()));
        points.addPoint(new ShapePoint(bounds.getMaxX(), bounds.getMaxY()));
        points.addPoint(new ShapePoint(bounds.getMinX(), bounds.getMaxY()));
        return points;
    }

    public void apply(StrokeStyle style) {
        // A style without a colour leaves the foreground as it was.
        if (style != null && style.getColor() != null) {
            setForeground(style.getColor());
        }
    }
}
