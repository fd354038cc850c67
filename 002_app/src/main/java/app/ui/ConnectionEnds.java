package app.ui;

import java.awt.Point;

/**
 * A connector of a diagram with its two ends, as the render context resolves them for a
 * ConnectionSource: the middle of the route, and each end where the route meets its shape.
 */
public class ConnectionEnds {
    private final ControlFlowEdge connector;

    public ConnectionEnds(ControlFlowEdge connector) {
        this.connector = connector;
    }

    /** The connector; null where the source names none of the diagram. */
    public ControlFlowEdge getConnector() {
        return connector;
    }

    public End getFrom() {
        // A new End on each call. It reads the connector only when asked, so it follows later
        // route changes.
        return new End(true);
    }

    public End getTo() {
        return new End(false);
    }

    /** One end of the connector: its shape and the point of the route on the shape's border. */
    public final class End {
        private final boolean from;

        End(boolean from) {
            this.from = from;
        }

        public DiagramElement getShape() {
            // Null where there is no connector.
            return connector == null ? null : from ? connector.getFromNode() : connector.getToNode();
        }

        /** The model point where the route meets the shape; null for no route. */
        public Point getPoint() {
            Point[] route = connector == null ? new Point[0] : connector.getRoute();
            // The first route point is the from end and the last is the to end; a one-point route
            // gives both ends the same point.
            return route.length == 0 ? null : route[from ? 0 : route.length - 1];
        }
    }
}
