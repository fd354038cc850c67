package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that wraps a value (an Architecture in an ArchitecturePanel's tree).
 */
public class TreeNodeWrapper extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    public TreeNodeWrapper(Object value) {
        super(value);
    }

    public Object getValue() {
        // Gives the same object as getUserObject, so setUserObject changes the value.
        return getUserObject();
    }
}
