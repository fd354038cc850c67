package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A changed attribute in a change tree, shown as "name: old -> new" (just "name: new" where it had
 * no value before).
 */
class AttributeTreeNode extends DefaultMutableTreeNode implements ChangeNode {

    private final ChangeTree tree;

    AttributeTreeNode(ChangeTree tree, ChangeAttribute attribute) {
        // false: the node takes no children.
        super(attribute, false);
        this.tree = tree;
    }

    public ChangeAttribute getAttribute() {
        return (ChangeAttribute) getUserObject();
    }

    @Override
    public String toString() {
        ChangeAttribute attribute = getAttribute();
        String text = attribute.getName() + ": ";
        if (attribute.getOldValue() != null) {
            text += attribute.getOldValue() + " -> ";
        }
        // Example: name "size", old 3, new 5 gives "size: 3 -> 5"; without an old value, "size:
        // 5".
        return text + attribute.getValue();
    }
}
