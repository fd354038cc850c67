package app.ui;

/**
 * A shape that makes a copy of itself with its geometry (HexagonShape; the shape a line-drawing
 * tool builds, MouseHandler).
 */
public interface CloneableShape extends Cloneable {

    /**
     * Returns a new shape with the same geometry.
     */
    CloneableShape cloneShape() throws CloneNotSupportedException;
}
