package app.ui;

/**
 * A node of a ModelElementNode tree: its parent and children are ElementTreeNodes, and a visitor
 * sent over the children goes to each one's accept.
 */
public interface ElementTreeNode {

    /**
     * The data and the result pass through as plain objects; the visitor decides what they mean.
     */
    Object accept(NodeVisitor visitor, Object data);

    /** The project element the node shows; null for a node that shows none. */
    default ProjectElement getElement() {
        return null;
    }

    /** The model element the node stands for (a class of the class-selection tree); a parsed node stands for none. */
    default ModelElement2 getModelElement() {
        return null;
    }
}
