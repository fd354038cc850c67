package app.ui;

/**
 * A component that a ShapeLayoutManager moves by an offset (the shape it shows moves with it).
 */
public class MovableShape extends Element2 {

    public MovableShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** Moves the shape by the view offset. */
    public void translate(int dx, int dy) {
        // Negative offsets move left or up: at (10, 20), translate(-5, 3) moves the shape to (5,
        // 23).
        moveTo(getX() + dx, getY() + dy);
    }
}
