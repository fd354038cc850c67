package app.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The figure of a connector's route (EditPart.getConnectionFigure): its bounds, and the line
 * through its points.
 */
public class RouteFigure implements Figure {
    private final ControlFlowEdge edge;

    public RouteFigure(ControlFlowEdge edge) {
        this.edge = edge;
    }

    public Rectangle getBounds() {
        return edge.getBounds();
    }

    public void paint(Graphics2D g) {
        Point[] route = edge.getRoute();
        // Starts at 1 so each segment joins a point to the one before; fewer than two points draw
        // nothing.
        for (int i = 1; i < route.length; i++) {
            g.drawLine(route[i - 1].x, route[i - 1].y, route[i].x, route[i].y);
        }
    }
}
