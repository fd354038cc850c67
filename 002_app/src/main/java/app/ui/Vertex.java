package app.ui;

/**
 * A point in model coordinates, such as the centre a TransformList transforms about.
 */
public class Vertex {

    private final double x;
    private final double y;

    public Vertex() {
        this(0, 0);
    }

    public Vertex(double x, double y) {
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
