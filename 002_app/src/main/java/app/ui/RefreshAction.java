package app.ui;

import java.awt.event.ActionEvent;

/**
 * Refresh: activates the nodes active in the node context again (each deactivated, then
 * activated), so each runs its activation anew; on while the context has active nodes.
 */
public class RefreshAction extends ToolbarAction {

    private final NodeContext2 context;

    public RefreshAction(NodeContext2 context) {
        super(Localizer.getInstance().translate("Refresh"), (javax.swing.Icon) null);
        this.context = context;
    }

    protected boolean computeEnabled() {
        // Off without a context or with no active node, so performAction always has a context to
        // use.
        return context != null && context.getActiveNodes().length > 0;
    }

    protected void performAction(ActionEvent e) {
        CompositeDiagramNode[] nodes = context.getActiveNodes();
        for (int i = 0; i < nodes.length; i++) {
            // Each node is deactivated before it is activated, so activate runs on a node that is
            // not active.
            nodes[i].deactivate(context);
            nodes[i].activate(context);
        }
    }
}
