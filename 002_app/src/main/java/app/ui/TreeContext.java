package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tree the nodes of a TreeNodeFactory are made for: a node class's constructor takes it, and
 * each node made for it is kept here, so the node of an object can be found again (findNode).
 */
public class TreeContext {

    /**
     * Kept in the order made. A node added twice is kept twice.
     */
    private final List<FactoryTreeNode> nodes = new ArrayList<FactoryTreeNode>();

    void add(FactoryTreeNode node) {
        nodes.add(node);
    }

    /** The nodes made for the tree, in the order made. */
    public List<FactoryTreeNode> getNodes() {
        // A read-only view that shows nodes added later.
        return Collections.unmodifiableList(nodes);
    }

    /** The node made for the object, or null where none was. */
    public FactoryTreeNode findNode(Object object) {
        for (FactoryTreeNode node : nodes) {
            // Compares by identity and returns the first match. An equal but distinct object finds
            // nothing.
            if (node.getUserObject() == object) {
                return node;
            }
        }
        return null;
    }
}
