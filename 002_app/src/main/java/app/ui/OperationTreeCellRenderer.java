package app.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows an operation tree's owners by name and its operations by name with "()".
 */
class OperationTreeCellRenderer extends DefaultTreeCellRenderer {

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean focus) {
        // Any other node, such as the root string, is shown as DefaultTreeCellRenderer shows it.
        Object text = value;
        if (value instanceof OperationNode) {
            // For example, an operation named save shows as save().
            text = ((OperationNode) value).getOperationName() + "()";
        } else if (value instanceof UnsupportedElement) {
            text = ((UnsupportedElement) value).getOwnerName();
        }
        return super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, focus);
    }
}
