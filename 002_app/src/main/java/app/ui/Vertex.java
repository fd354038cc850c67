package app.ui;

/**
 * A point in model coordinates, such as the centre a TransformList transforms about, or a point of
 * a line being drawn (MouseHandler), which moves it.
 */
public class Vertex {

    private double x;
    private double y;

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

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void set(Vertex other) {
        // Copies the coordinates, not the object: moving other later does not move this one.
        setLocation(other.getX(), other.getY());
    }

    public void translate(double dx, double dy) {
        // Moves by the offset: at (2, 3), translate(1, -1) leaves (3, 2).
        setLocation(x + dx, y + dy);
    }
}
