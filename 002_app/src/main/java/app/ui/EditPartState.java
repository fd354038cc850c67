package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * The state of an edit part kept by a DiagramElementGroup: for a connector its bend points, for
 * any other element its bounds, as they were when the state was made. restore puts them back.
 */
class EditPartState {

    private EditPart part;

    private final Point[] points;

    private final Rectangle bounds;

    EditPartState(EditPart part) {
        this.part = part;
        DiagramElement element = part.getElement();
        if (element instanceof ControlFlowEdge) {
            // A connector keeps only its points, read now; restore replays them later.
            points = ((ControlFlowEdge) element).getPoints();
            bounds = null;
        } else {
            points = null;
            // With no element nothing is kept, so restore does nothing.
            bounds = element == null ? null : element.getBounds();
        }
    }

    /** Puts the element's bend points, or its bounds, back as they were kept. */
    void restore() {
        DiagramElement element = part == null ? null : part.getElement();
        if (element instanceof ControlFlowEdge && points != null) {
            ControlFlowEdge edge = (ControlFlowEdge) element;
            // The route is reset before the kept points are applied, one by one, in their stored
            // order.
            edge.reroute();
            for (int i = 0; i < points.length; i++) {
                edge.setPoints(points[i].x, points[i].y);
            }
        } else if (element != null && bounds != null) {
            // Only reached for a non-connector, or a connector whose state kept no points.
            element.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

    /** Lets go of the edit part; restore does nothing after. */
    void release() {
        // With the part gone, restore finds no element and leaves everything as it is.
        part = null;
    }
}
