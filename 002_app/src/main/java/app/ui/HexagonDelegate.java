package app.ui;

/**
 * Fills a hexagon and keeps its outline (the shape's PathModel of six segments) fitted to the
 * shape's size: corners at a quarter and three quarters of the width on the top and bottom edges
 * and at half the height on the left and right.
 */
public class HexagonDelegate extends ShapeRenderer {

    private GeometricShape shape;
    private final PathModel outline = new PathModel();

    /** Becomes the renderer of the shape and gives it the hexagon's outline as its model. */
    public void attach(GeometricShape shape) {
        this.shape = shape;
        // The shape's model becomes this outline, which later updates change in place.
        shape.shapeModel = outline;
        // Fitted at once, so the outline matches the shape's current size. attach must come before
        // any setter, because update reads the shape.
        update();
    }

    public void setWidth(double width) {
        // The shape's own width is read, not this argument, so the shape must hold the new size
        // before this call.
        update();
    }

    public void setHeight(double height) {
        update();
    }

    public void setSize(double width, double height) {
        update();
    }

    /** The outline is relative to the shape's corner, so a move leaves it as it is. */
    public void setCenter(double x, double y, double z) {
    }

    public void setGeometry(Vertex topLeftPoint, Vertex scaledMx, Vertex mx, double width, double height) {
        update();
    }

    /** The outline is in model units; the scale applies when it is painted. */
    public void setScale(double scale) {
    }

    private void update() {
        // Example: width 80 and height 40 give the corners (20,0), (60,0), (80,20), (60,40),
        // (20,40) and (0,20).
        double w = shape.getWidth();
        double h = shape.getHeight();
        outline.setCorners(new Vertex[] {new Vertex(w / 4, 0), new Vertex(w * 3 / 4, 0), new Vertex(w, h / 2),
            new Vertex(w * 3 / 4, h), new Vertex(w / 4, h), new Vertex(0, h / 2)});
    }
}
