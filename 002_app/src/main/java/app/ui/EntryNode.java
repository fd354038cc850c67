package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of an entry in a connection dialog's tree (ConnectionDialogController): the selected
 * entry nodes are what its entry button processes (TreeSelectionButtonUpdater turns that button on
 * while only entry nodes are selected).
 */
public class EntryNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;
}
