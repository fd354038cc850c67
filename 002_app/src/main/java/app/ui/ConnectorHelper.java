package app.ui;

import java.awt.Point;

/** Remembers the bend points of a connector's line and puts them back (DiagramSynchronizer). */
public class ConnectorHelper {

    private final ControlFlowEdge edge;

    private final Point[] points;

    public ConnectorHelper(SyncContext context, Connector connector) {
        DiagramElement element = connector instanceof Element2 ? ((Element2) connector).getDiagramElement() : null;
        this.edge = element instanceof ControlFlowEdge ? (ControlFlowEdge) element : null;
        // The points are taken when the helper is made, and apply sets those back. A connector
        // without a ControlFlowEdge makes apply do nothing.
        this.points = edge == null ? null : edge.getPoints();
    }

    public void apply() {
        if (edge != null) {
            edge.setPoints(points);
        }
    }
}
