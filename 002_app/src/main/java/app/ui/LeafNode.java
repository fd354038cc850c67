package app.ui;

/** The last node of a chain: nothing is below it. */
public class LeafNode extends NodeData {

    public LeafNode(Object element) {
        super(element);
    }

    /** The leaf item a Reference to this node leads to: one named as the node. */
    public LeafItem getLeaf() {
        // Builds a fresh item on every call; nothing is looked up in LeafRegistry.
        return new LeafItem(toString());
    }
}
