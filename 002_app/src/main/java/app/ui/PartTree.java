package app.ui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** The tree of a business rule's parts (BusinessRuleSelectionPanel); a part can be selected by value. */
public class PartTree extends JTree {

    private static final long serialVersionUID = 1L;

    public PartTree(TreeModel model) {
        super(model);
    }

    /**
     * Selects and shows the node that is the value or holds it as its user object; where no node
     * does, the selection stays as it is.
     */
    public void select(Object value) {
        Object root = getModel().getRoot();
        // Only a tree built of DefaultMutableTreeNodes can be searched. A null value selects
        // nothing.
        if (!(root instanceof DefaultMutableTreeNode) || value == null) {
            return;
        }
        // The search is breadth-first, so where several nodes match, the one nearest the root is
        // selected.
        for (Enumeration nodes = ((DefaultMutableTreeNode) root).breadthFirstEnumeration(); nodes.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            // A match is either the node itself, by identity, or a node whose user object equals
            // the value.
            if (node == value || value.equals(node.getUserObject())) {
                TreePath path = new TreePath(node.getPath());
                setSelectionPath(path);
                // The selected node is scrolled into view as well as selected, so a node deep in
                // the tree is shown.
                scrollPathToVisible(path);
                return;
            }
        }
    }
}
