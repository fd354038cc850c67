package app.ui;

/** A coordinate at a fixed point. */
public class BasicCoordinate implements Coordinate {

    private final double x;
    private final double y;

    /**
     * The point is fixed at construction and cannot be moved afterwards.
     */
    public BasicCoordinate(double x, double y) {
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
