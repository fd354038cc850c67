package app.ui;

import java.awt.geom.Point2D;

/**
 * A shape's place and size: its top left corner and its width and height; as a rectangle, the
 * whole numbers of these. A shape's bounds (DiagramElement.getBounds) also have an angle, an anchor
 * and a least width and height.
 */
public class Bounds extends java.awt.Rectangle {

    private final Point2D.Double position;

    /**
     * Shadows Rectangle's int width, as height does below. In this class it holds the exact value;
     * code using the Rectangle sees the truncated int.
     */
    private double width;

    private double height;

    private double angle;

    private int anchor;

    private double minWidth;

    private double minHeight;

    public Bounds(double x, double y, double width, double height) {
        // The casts truncate toward zero: (2.7, -1.5, 10.9, 4.2) gives the int rectangle (2, -1,
        // 10, 4).
        super((int) x, (int) y, (int) width, (int) height);
        this.position = new Point2D.Double(x, y);
        this.width = width;
        this.height = height;
    }

    /** The top left corner (a copy: to move the bounds, use setBounds or translate). */
    public Point2D.Double getPosition() {
        return new Point2D.Double(position.getX(), position.getY());
    }

    /**
     * Overrides Rectangle's getter to give the exact value, not the int field.
     */
    public double getX() {
        return position.getX();
    }

    public double getY() {
        return position.getY();
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /** The centre of the bounds. */
    public Coordinate getCenter() {
        // E.g. bounds (10, 20, 30, 40) have their centre at (25, 40).
        return new BasicCoordinate(getX() + width / 2, getY() + height / 2);
    }

    /** "x,y,width,height", as parse reads it back. */
    public String toString() {
        return getX() + "," + getY() + "," + width + "," + height;
    }

    /** The bounds written by toString, or null for text that is not four numbers. */
    public static Bounds parse(String text) {
        if (text == null) {
            return null;
        }
        // split drops trailing empty parts, so "1,2,3," has three parts and yields null.
        String[] parts = text.split(",");
        if (parts.length != 4) {
            return null;
        }
        try {
            return new Bounds(java.lang.Double.parseDouble(parts[0]), java.lang.Double.parseDouble(parts[1]),
                    java.lang.Double.parseDouble(parts[2]), java.lang.Double.parseDouble(parts[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private final java.util.List children = new java.util.ArrayList();

    /** The shapes that lie in the bounds (a region of a shape editor's diagram, AbstractElementReplacer). */
    public java.util.List getChildren() {
        return children;
    }

    public int getCount() {
        return children.size();
    }

    /** Moves and sizes the bounds. */
    public void setBounds(double x, double y, double width, double height) {
        position.setLocation(x, y);
        this.width = width;
        this.height = height;
        // Keeps the int rectangle in step, so Rectangle's own methods such as contains see the
        // same place.
        super.setBounds((int) x, (int) y, (int) width, (int) height);
    }

    public void setBounds(int x, int y, int width, int height) {
        // Routed through the double version so the exact fields change too.
        setBounds((double) x, (double) y, (double) width, (double) height);
    }

    public void translate(int dx, int dy) {
        // Moves from the exact position and keeps fractions: x 1.5 translated by 2 becomes 3.5.
        setBounds(getX() + dx, getY() + dy, width, height);
    }

    /** The angle the shape is turned by, in degrees. */
    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    /** Where the shape is anchored to its container (0: not anchored). */
    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public double getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(double minWidth) {
        this.minWidth = minWidth;
    }

    public double getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(double minHeight) {
        this.minHeight = minHeight;
    }
}
