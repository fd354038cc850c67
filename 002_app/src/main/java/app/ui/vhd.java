package app.ui;

/**
 * The node of a diagram or a classifier (TreeNodeFactory.createVhdTreeNode): assigned its object,
 * it lists a diagram's shapes and connectors below it, a node each as the factory makes them (one
 * the factory makes none for is left out).
 */
public class vhd extends FactoryTreeNode {

    private static final long serialVersionUID = 1L;

    public vhd(TreeContext context) {
        super(context);
    }

    public void assignObject(Object object) {
        setObject(object);
        // Old children are dropped first, so assigning again rebuilds the list instead of adding
        // duplicates. A classifier is left with no children.
        removeAllChildren();
        if (object instanceof Diagram2) {
            DiagramElement[] elements = ((Diagram2) object).getDiagramElements();
            for (int i = 0; i < elements.length; i++) {
                TreeNode node = TreeNodeFactory.getInstance().createTreeNode(elements[i], getContext());
                // An element for which the factory gives null, or something other than a
                // FactoryTreeNode, gets no node.
                if (node instanceof FactoryTreeNode) {
                    add((FactoryTreeNode) node);
                }
            }
        }
    }
}
