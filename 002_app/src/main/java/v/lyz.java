package v;

/** A node class TreeNodeRegistry registers by this name: the node of a `cila` (a shape). */
public class lyz extends app.ui.RegistryTreeNode {

    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
