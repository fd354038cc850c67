package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of an element in a connection dialog's tree (ConnectionDialogController): the selected
 * element nodes are what its element button processes into the target (TreeSelectionButtonUpdater
 * turns that button on while only element nodes are selected).
 */
public class ElementNode2 extends DefaultMutableTreeNode {

    /**
     * Serializable through DefaultMutableTreeNode; this class adds no state of its own.
     */
    private static final long serialVersionUID = 1L;
}
