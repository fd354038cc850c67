package app.ui;

/**
 * How a drawing canvas places the points of a line (DrawingCanvas.getGeometry): a point within
 * the tolerance of the previous point's x or y is put on it, so that a nearly straight segment
 * comes out straight.
 */
public class CanvasGeometry {

    /**
     * In canvas units. 0 snaps only exact matches; a negative tolerance never snaps.
     */
    private double tolerance = 4;

    public double getTolerance() {
        return tolerance;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    /** The point x, y placed after the point fromX, fromY. */
    public Vertex constrain(double fromX, double fromY, double x, double y) {
        Vertex point = new Vertex(x, y);
        // Each axis snaps on its own: with tolerance 4, (13, 50) after (10, 10) becomes (10, 50).
        if (Math.abs(x - fromX) <= tolerance) {
            point.setX(fromX);
        }
        if (Math.abs(y - fromY) <= tolerance) {
            point.setY(fromY);
        }
        return point;
    }
}
