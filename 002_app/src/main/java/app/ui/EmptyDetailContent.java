package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The placeholder a DetailsPanel shows for a stored node that no model element stands behind:
 * there are no details to show, so it stays blank.
 */
public class EmptyDetailContent extends DetailContent {

    /**
     * Binding does nothing, so the panel stays blank whatever node or controller is given.
     */
    public void bind(DefaultMutableTreeNode node, DetailsController controller) {
        // a placeholder: nothing to show for the node
    }

    public void refresh() {
        // a placeholder: nothing to read again
    }
}
