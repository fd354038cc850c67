package v;

/**
 * Makes the model tree's node of a model object in a node context (NodeFactory is one). Not the
 * app.ui.TreeNodeFactory (a class of another shape, with createTreeNode); NodeFactory
 * imports this one.
 */
public interface TreeNodeFactory {

    /**
     * The context is the tree the new node belongs to.
     */
    ModelTreeNode createNode(Object objectValue, afpm context);
}
