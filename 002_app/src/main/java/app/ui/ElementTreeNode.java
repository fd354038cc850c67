package app.ui;

/**
 * A node of a ModelElementNode tree: its parent and children are ElementTreeNodes, and a visitor
 * sent over the children goes to each one's accept.
 */
public interface ElementTreeNode {

    Object accept(NodeVisitor visitor, Object data);

    /** The project element the node shows; null for a node that shows none. */
    default ProjectElement getElement() {
        return null;
    }
}
