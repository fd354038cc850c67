package app.ui;

/**
 * A shape that a connector or a drag can end on; TargetPoint names one with a point on it.
 */
public interface TargetShape {
}
