package app.ui;

import javax.swing.tree.MutableTreeNode;

/**
 * A node of a change tree (ChangeTree): a change record, an attribute of one, or its parent
 * change; its text is the node's toString.
 */
public interface ChangeNode extends MutableTreeNode {
}
