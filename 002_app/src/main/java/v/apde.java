package v;

/** A node class TreeNodeRegistry registers by this name: the node of a `byva`. */
public class apde extends app.ui.RegistryTreeNode {

    /**
     * Fixed serial version; the node adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
