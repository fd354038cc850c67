package app.ui;

/**
 * Edits a model tree for its editor: inserts, moves and clears children of the tree's nodes, says
 * whether a node can hold a child, and gives a node's first and last child.
 */
public interface TreeEditListener {

    void insertChild(ModelTreeNode2 parent, Element2 newChild);

    /**
     * A move takes an existing node; an insert takes a new element.
     */
    void moveChild(ModelTreeNode2 newParent, ModelTreeNode2 newChild);

    void clearChildren(ModelTreeNode2 node);

    /**
     * Tells whether the parent node can hold the child.
     */
    boolean canContain(Element2 child, ModelTreeNode2 parent);

    Element2 getFirstChild(ModelTreeNode2 node);

    Element2 getLastChild(ModelTreeNode2 node);
}
