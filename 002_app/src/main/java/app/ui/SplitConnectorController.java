package app.ui;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

/**
 * Split Connector of a control flow's menu (ConnectorActionMenu): the flow from A to B becomes a
 * flow from A to a connector circle and one from a second circle, of the same label, to B; the
 * circles sit a third of the way along, from each end. One undo step; nothing on a diagram that may
 * not be changed.
 */
class SplitConnectorController extends ActionBase {

    final ConnectorActionMenu owner;

    SplitConnectorController(ConnectorActionMenu owner) {
        this.owner = owner;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ControlFlowEdge edge = (ControlFlowEdge) ConnectorActionMenu.getSplitElement(owner);
        Diagram2 diagram = edge.getDiagram();
        ActivityNode from = edge.getSourceNode();
        ActivityNode to = edge.getTargetNode();
        // These checks come before the compound edit begins, so a split that is refused records no
        // undo step.
        if (diagram == null || from == null || to == null || !EditPermissions.canEdit(diagram)) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(edge, "Split Connector", 0));
        edit.begin(0);
        try {
            // Both circles take the same label, which pairs them as the two ends of one
            // connection.
            String label = nextLabel(diagram);
            ActivityEdgeConnectorModel first = circle(diagram, label, from.getBounds(), to.getBounds(), 1);
            ActivityEdgeConnectorModel second = circle(diagram, label, from.getBounds(), to.getBounds(), 2);
            ControlFlowEdge rest = (ControlFlowEdge) diagram.createEdge(edge.getElementType());
            // The new edge shares the original flow's model element, so both halves stand for the
            // one flow.
            rest.setModelElement(edge.getModelElement());
            rest.setSource(second);
            rest.setTarget(to);
            rest.reroute();
            ChangeRecorder.current().record(new CreateElementEdit(rest, "Split Connector"));
            // The original edge is kept as the first half, with one end moved onto the first
            // circle.
            ConnectorEndEdit.move(edge, false, first);
        } finally {
            edit.end();
        }
    }

    /** A connector circle at thirds of the way from the first bounds' centre to the second's. */
    private static ActivityEdgeConnectorModel circle(Diagram2 diagram, String label, Rectangle from, Rectangle to,
            int thirds) {
        ActivityEdgeConnectorModel circle = (ActivityEdgeConnectorModel) diagram.createNode(ActivityEdgeConnectorModel.ELEMENT_TYPE);
        // With centres at x 0 and 300, thirds 1 gives x 100 and thirds 2 gives x 200; the casts
        // cut fractions toward zero.
        int x = (int) from.getCenterX() + (int) ((to.getCenterX() - from.getCenterX()) * thirds / 3);
        int y = (int) from.getCenterY() + (int) ((to.getCenterY() - from.getCenterY()) * thirds / 3);
        int size = ActivityEdgeConnectorModel.SIZE;
        // The bounds are centred on the computed point.
        circle.setBounds(x - size / 2, y - size / 2, size, size);
        circle.setLabel(label);
        ChangeRecorder.current().record(new CreateElementEdit(circle, "Split Connector"));
        return circle;
    }

    /** The first of A, B, ..., Z, A1, B1, ... that no connector circle of the diagram has. */
    static String nextLabel(Diagram2 diagram) {
        java.util.Set<String> used = new java.util.HashSet<String>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityEdgeConnectorModel) {
                used.add(((ActivityEdgeConnectorModel) elements[i]).getLabel());
            }
        }
        // The loop always ends, because used is finite and every n gives a different label.
        for (int n = 0;; n++) {
            // n 0 to 25 give A to Z, 26 gives A1, 27 gives B1, and 52 gives A2.
            String label = String.valueOf((char) ('A' + n % 26)) + (n < 26 ? "" : String.valueOf(n / 26));
            if (!used.contains(label)) {
                return label;
            }
        }
    }
}
