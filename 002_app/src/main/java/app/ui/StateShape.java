package app.ui;

/**
 * A shape of a state diagram: the name it is registered under and whether it can be moved.
 */
public abstract class StateShape {

    /** The name this shape is registered under. */
    protected abstract String getShapeName();

    /** Whether the shape can be moved on its diagram. */
    protected abstract boolean isMovable();
}
