package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Reshapes a connector of a diagram's view by its bend points: while exactly one connector is
 * selected, each of its bend points has an AnchorHandle; dragging one moves the bend point (one
 * undo step a drag), and a double click on the connector adds a bend point there.
 */
public class DiagramCanvas2 {

    private final DiagramPanelBase pane;
    private ControlFlowEdge connector;
    private List<AnchorHandle> handles = new ArrayList<AnchorHandle>();
    private CompoundEdit edit;

    public DiagramCanvas2(DiagramPanelBase pane) {
        this.pane = pane;
    }

    /** Where a handle lies from its point: centred on it (AnchorHandle adds 3 pixels). */
    public Dimension getOffset() {
        // For example, a SIZE of 6 gives half = 3 + 3 = 6, so the handle's corner lies 6 pixels
        // left of and above its point.
        int half = ShapeHandle.SIZE / 2 + 3;
        return new Dimension(-half, -half);
    }

    /** The connector whose bend points have handles, or null. */
    public ControlFlowEdge getConnector() {
        return connector;
    }

    /** The handles of the bend points of the one connector selected (none otherwise). */
    public List<AnchorHandle> getHandles() {
        DiagramElement[] selection = pane.getSelection();
        ControlFlowEdge selected = selection.length == 1 && selection[0] instanceof ControlFlowEdge
                && pane.isEditable() ? (ControlFlowEdge) selection[0] : null;
        // The handles are rebuilt when the selection changes or a bend point was moved, added or
        // removed. A handle being dragged is not compared, so a drag keeps its handles.
        if (selected != connector || !sameAnchors(selected)) {
            connector = selected;
            handles = new ArrayList<AnchorHandle>();
            if (selected != null) {
                Point[] points = selected.getPoints();
                for (int i = 0; i < points.length; i++) {
                    // Handles are built at the zoom of this moment. A change of zoom alone does
                    // not rebuild them, because sameAnchors compares only points.
                    handles.add(new AnchorHandle(this, 0, i, points[i], pane.getZoom()));
                }
            }
        }
        return handles;
    }

    /** True while the handles stand on the connector's bend points, or one of them is dragged. */
    private boolean sameAnchors(ControlFlowEdge selected) {
        if (selected == null) {
            return handles.isEmpty();
        }
        Point[] points = selected.getPoints();
        if (points.length != handles.size()) {
            return false;
        }
        for (int i = 0; i < points.length; i++) {
            // A dragged handle's anchor stays where the drag started while the connector's point
            // moves away from it. Comparing the two would rebuild the handles in the middle of the
            // drag.
            if (!handles.get(i).isDragged() && !points[i].equals(handles.get(i).getAnchor())) {
                return false;
            }
        }
        return true;
    }

    /** The handle at the view point, or null. */
    public AnchorHandle handleAt(Point point) {
        for (AnchorHandle handle : getHandles()) {
            if (handle.getBounds().contains(point)) {
                return handle;
            }
        }
        return null;
    }

    /** Starts dragging the handle at the view point: the connector's route is recorded for undo. */
    public void startDrag(AnchorHandle handle, Point point) {
        // The edit stays open until endDrag, so every move of the drag falls into this one undo
        // step.
        edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(pane.getModel(), "Move Bend Point", 0));
        edit.begin(0);
        ChangeRecorder recorder = ChangeRecorder.current();
        // The connector is recorded once, before any move, so undo brings back the route it had
        // before the drag.
        if (recorder.isRecording()) {
            recorder.record(pane.getComponent(connector));
        }
        handle.startDrag(point);
    }

    /** Moves the bend point of the handle by the view offset from where the drag started. */
    public void moveHandle(AnchorHandle handle, Point delta) {
        Point anchor = handle.getAnchor();
        // delta is measured in view pixels from the drag start, and dividing by the zoom turns it
        // into model units. For example, 30 pixels at zoom 1.5 move the point by 20.
        connector.movePoint(handle.getIndex(), anchor.x + (int) Math.round(delta.x / pane.getZoom()),
                anchor.y + (int) Math.round(delta.y / pane.getZoom()));
        pane.setModified(true);
    }

    /** Ends the drag of the handle: one undo step. */
    public void endDrag(AnchorHandle handle) {
        handle.endDrag();
        // This check keeps an endDrag without a startDrag, or a second endDrag for the same drag,
        // from ending an edit twice.
        if (edit != null) {
            edit.end();
            edit = null;
        }
        pane.repaint();
    }

    /**
     * Adds a bend point to the connector at the view point, in the segment of its route nearest
     * to it; one undo step.
     */
    public void addBendPoint(ControlFlowEdge edge, Point viewPoint) {
        Point at = pane.viewToModel(viewPoint);
        Point[] route = edge.getRoute();
        int segment = 0;
        double nearest = Double.MAX_VALUE;
        // On equal distances the first segment wins. A route of fewer than two points leaves
        // segment 0.
        for (int i = 1; i < route.length; i++) {
            double distance = java.awt.geom.Line2D.ptSegDist(route[i - 1].x, route[i - 1].y, route[i].x, route[i].y, at.x, at.y);
            if (distance < nearest) {
                nearest = distance;
                segment = i - 1;
            }
        }
        // route[0] is the source end, so the segment from route[i] inserts before bend point i
        int index = edge.getSourceNode() == null ? segment + 1 : segment;
        CompoundEdit add = new CompoundEdit();
        add.setDescriptor(new MenuItemDescriptor(pane.getModel(), "Add Bend Point", 0));
        add.begin(0);
        try {
            ChangeRecorder recorder = ChangeRecorder.current();
            if (recorder.isRecording()) {
                recorder.record(pane.getComponent(edge));
            }
            // The clamp makes an index past the last bend point append the point instead of going
            // out of range.
            edge.insertPoint(Math.min(index, edge.getPoints().length), at.x, at.y);
            pane.setModified(true);
        } finally {
            // This runs even when recording or inserting throws, so the edit is never left open.
            add.end();
        }
    }
}
