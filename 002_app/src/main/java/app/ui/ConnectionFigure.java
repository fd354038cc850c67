package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * The figure of a connection being edited on a diagram: the renderer's figure with the
 * connector's id, the data it shows and the connection's source.
 */
public class ConnectionFigure implements Figure {
    private final Figure figure;
    private final String id;
    private final Object data;
    private final ConnectionSource source;

    public ConnectionFigure(Figure figure, String id, Object data, ConnectionSource source) {
        this.figure = figure;
        this.id = id;
        this.data = data;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public ConnectionSource getSource() {
        return source;
    }

    public Rectangle getBounds() {
        // Bounds and painting are the wrapped figure's; id, data and source only travel with it.
        return figure.getBounds();
    }

    public void paint(Graphics2D g) {
        figure.paint(g);
    }

    /** The connector's bend points, where the figure's data is a connector; else none. */
    private java.awt.Point[] bendPoints() {
        // Read again on each call, so counts and indices follow the connector's current bend
        // points.
        return data instanceof ControlFlowEdge ? ((ControlFlowEdge) data).getPoints() : new java.awt.Point[0];
    }

    public int getPointCount() {
        return bendPoints().length;
    }

    /** The index of the bend point at the point, or -1. */
    public int indexOfPoint(java.awt.Point point) {
        // Matches by equals, so any Point with the same coordinates is found; if one repeats, the
        // first index is given.
        return java.util.Arrays.asList(bendPoints()).indexOf(point);
    }
}
