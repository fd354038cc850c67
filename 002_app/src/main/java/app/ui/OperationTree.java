package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

/**
 * The tree of an operation page: the pointer over an operation shows the sequence name it would
 * give ("Owner.operation").
 */
class OperationTree extends JTree {

    private final OperationTreePanel panel;

    OperationTree(OperationTreePanel panel) {
        this.panel = panel;
        // Swing asks a component for tooltips only once it is registered here, since no tooltip
        // text is set on the tree.
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        TreePath path = getPathForLocation(event.getX(), event.getY());
        // Only an operation directly under an UnsupportedElement gets a tip. Anywhere else returns
        // null, which shows no tip.
        if (path == null || !(path.getLastPathComponent() instanceof OperationNode) || path.getPathCount() < 2
                || !(path.getParentPath().getLastPathComponent() instanceof UnsupportedElement)) {
            return null;
        }
        return ((UnsupportedElement) path.getParentPath().getLastPathComponent()).getOwnerName() + "."
                + ((OperationNode) path.getLastPathComponent()).getOperationName();
    }
}
