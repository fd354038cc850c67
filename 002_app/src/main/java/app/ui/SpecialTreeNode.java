package app.ui;

/**
 * A node of one of the special types (41 and 45), which TreeNode2.createNode makes.
 */
public class SpecialTreeNode extends TreeNode2 {

    public SpecialTreeNode(int type, String label) {
        // The type and label are passed on to TreeNode2 unchanged.
        super(type, label);
    }
}
