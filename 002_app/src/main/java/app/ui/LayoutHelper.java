package app.ui;

import java.awt.Point;

/**
 * Reads and writes the coordinates ConnectionResizeTracker works with: of shape components,
 * points and edit parts, and keeps a moved point on the diagram (no negative coordinate).
 */
public class LayoutHelper {

    public int getX(Element2 component) {
        return component.getX();
    }

    public int getY(Element2 component) {
        return component.getY();
    }

    public int getWidth(Element2 component) {
        return component.getWidth();
    }

    public int getX(Point point) {
        return point.x;
    }

    public int getY(Point point) {
        return point.y;
    }

    public void setX(Point point, int x) {
        point.x = x;
    }

    public void setY(Point point, int y) {
        point.y = y;
    }

    /** The x of the part's element on its diagram. */
    public int getX(EditPart part) {
        return part.getElement().getX();
    }

    /** The x kept on the part's diagram. */
    public int adjustX(EditPart part, int x) {
        return Math.max(0, x);
    }

    /** The y kept on the part's diagram. */
    public int adjustY(EditPart part, int y) {
        return Math.max(0, y);
    }
}
