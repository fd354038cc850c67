package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The change of a record's parent in a change tree: "label: old -> new", the parent the element
 * has (old) and the one its parent record names (new); a side not known is left out.
 */
class ParentTreeNode extends DefaultMutableTreeNode implements ChangeNode {

    private final ChangeTree tree;
    private final String label;
    private final String oldParent;
    private final String newParent;

    ParentTreeNode(ChangeTree tree, String label, String oldParent, String newParent) {
        // The node is made so that it allows no children; it is a leaf of the change tree.
        super(label, false);
        this.tree = tree;
        this.label = label;
        this.oldParent = oldParent;
        this.newParent = newParent;
    }

    @Override
    public String toString() {
        // Examples: old "A" and new "B" give "label: A -> B". Only old gives "label: A", only new
        // gives "label: B", and neither gives "label: ".
        StringBuilder text = new StringBuilder(label).append(": ");
        if (oldParent != null) {
            text.append(oldParent);
            // The arrow is written only where both sides are known.
            if (newParent != null) {
                text.append(" -> ");
            }
        }
        if (newParent != null) {
            text.append(newParent);
        }
        return text.toString();
    }
}
