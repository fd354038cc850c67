package app.ui;

import java.awt.Point;

/**
 * The four corners of a shape that need not be a rectangle (FormattedElement's "_rect"). A corner
 * is set from a point or from its stored text "x,y".
 */
public class CornerRect {

    private Point leftTop;
    private Point leftBottom;
    private Point rightBottom;
    private Point rightTop;

    public Point getLeftTop() {
        return leftTop;
    }

    public void setLeftTop(Object corner) {
        leftTop = toPoint(corner);
    }

    public Point getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(Object corner) {
        leftBottom = toPoint(corner);
    }

    public Point getRightBottom() {
        return rightBottom;
    }

    public void setRightBottom(Object corner) {
        rightBottom = toPoint(corner);
    }

    public Point getRightTop() {
        return rightTop;
    }

    public void setRightTop(Object corner) {
        rightTop = toPoint(corner);
    }

    /** Gives the other rect copies of these corners. */
    public void copyTo(CornerRect other) {
        // Fresh points are made, so moving a corner of one rect never moves the other's.
        other.leftTop = copy(leftTop);
        other.leftBottom = copy(leftBottom);
        other.rightBottom = copy(rightBottom);
        other.rightTop = copy(rightTop);
    }

    private static Point copy(Point p) {
        return p == null ? null : new Point(p);
    }

    /** A point, or the point stored as "x,y" (Point.toString's "java.awt.Point[x=..,y=..]" too); null otherwise. */
    static Point toPoint(Object corner) {
        if (corner instanceof Point) {
            // The point is copied, so later changes to the caller's point do not move the corner.
            return new Point((Point) corner);
        }
        if (corner == null) {
            return null;
        }
        // Every character except digits, commas and minus signs is dropped. For example,
        // "java.awt.Point[x=3,y=-4]" becomes "3,-4".
        String text = String.valueOf(corner).replaceAll("[^0-9,\\-]", "");
        int[] xy = DiagramElement.parseInts(text, 2);
        // A null from parseInts leaves the corner null.
        return xy == null ? null : new Point(xy[0], xy[1]);
    }
}
