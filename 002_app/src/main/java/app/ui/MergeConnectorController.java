package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

/**
 * Merge Connector of a control flow that runs to or from a connector circle (ConnectorActionMenu):
 * the flow runs again straight from A to B, and the circles, with the other half of the flow, are
 * deleted. One undo step; nothing on a diagram that may not be changed, or where the circle has no
 * partner of its label with a flow on it.
 */
class MergeConnectorController extends ActionBase {

    final ConnectorActionMenu owner;

    MergeConnectorController(ConnectorActionMenu owner) {
        this.owner = owner;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ControlFlowEdge edge = (ControlFlowEdge) ConnectorActionMenu.getMergeElement(owner);
        Diagram2 diagram = edge.getDiagram();
        if (diagram == null || !EditPermissions.canEdit(diagram)) {
            return;
        }
        // The circle is on whichever end is a connector model. If the target is not one, the
        // source is taken as the circle.
        boolean atTarget = edge.getTargetNode() instanceof ActivityEdgeConnectorModel;
        ActivityEdgeConnectorModel circle = (ActivityEdgeConnectorModel) (atTarget ? edge.getTargetNode() : edge.getSourceNode());
        ActivityEdgeConnectorModel partner = circle.getPartner();
        // With the circle at the target, the flow continues out of the partner, so the partner's
        // outgoing flows are read. Otherwise its incoming flows are read.
        ControlFlowEdge[] others = partner == null ? new ControlFlowEdge[0]
                : atTarget ? partner.getFromConnectors() : partner.getToConnectors();
        if (others.length == 0) {
            return;
        }
        // Only the first of the partner's flows supplies the new end.
        ControlFlowEdge other = others[0];
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(edge, "Merge Connector", 0));
        edit.begin(0);
        try {
            // The end at the circle moves to the far end of the other flow, so A to (X) plus (X)
            // to B becomes A to B.
            ConnectorEndEdit.move(edge, !atTarget, atTarget ? other.getTargetNode() : other.getSourceNode());
            circle.delete(new DeleteOptions());
            partner.delete(new DeleteOptions());
        } finally {
            // Runs even when a delete throws, so the compound edit is always closed.
            edit.end();
        }
    }
}
