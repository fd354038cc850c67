package app.ui;

/**
 * A decoration drawn on a diagram's presentation (a mark over a shape) that the user can enter,
 * leave, drag, drop and click; a DiagramListener is told of each.
 */
public interface DiagramDecoration {
}
