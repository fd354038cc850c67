package v;

/** A node class TreeNodeFactory registers by this name: the node of a model object of the classes registered to it. */
public class antf extends app.ui.FactoryTreeNode {

    private static final long serialVersionUID = 1L;

    public antf(app.ui.TreeContext context) {
        // The tree context is all the node is given when made.
        super(context);
    }
}
