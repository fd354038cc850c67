package app.ui;

/**
 * One point of a shape's outline, in model coordinates.
 */
public class ShapePoint {

    /**
     * Both coordinates are fixed when the point is made.
     */
    private final double x;
    private final double y;

    public ShapePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
