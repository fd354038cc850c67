package app.ui;

/**
 * Makes the figures of a connector's ends at the places the render context resolved: the middle
 * of its route and the two points where it meets its shapes.
 */
public interface ConnectionRenderer {
    /** The value being edited, or null. */
    Object getValue();

    /** The one figure of the connection that is being edited, showing the data. */
    Figure createFigure(String id, ResolvedShape middle, ResolvedElement from, ResolvedElement to, Object data);

    /** The figures that show the connection's data at its ends. */
    FigureList createFigures(ConnectionSource source, ResolvedShape middle, ResolvedShape from, ResolvedShape to);
}
