package app.ui;

/**
 * The inner area of a shape an image fill lies in: its left and top margins and size, in model
 * units; its origin is its top left corner.
 */
public class Margins {
    private final double left;
    private final double top;
    private final double width;
    private final double height;

    public Margins(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public Transform getOrigin() {
        return new Transform(left, top);
    }
}
