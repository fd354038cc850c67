package app.ui;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The content a DetailsPanel shows for the selected tree node: bound once to the node and the
 * panel's controller, and read again from the node on refresh.
 */
public abstract class DetailContent extends JPanel {

    /** Shows the node's details. */
    public abstract void bind(DefaultMutableTreeNode node, DetailsController controller);

    /** Reads the bound node's details again. */
    public abstract void refresh();
}
