package v;

/** A node class TreeNodeRegistry registers by this name: the node of an `aujc` (a shape). */
public class byje extends app.ui.RegistryTreeNode {

    /**
     * Set explicitly, so Java serialization does not derive a version that shifts with edits.
     */
    private static final long serialVersionUID = 1L;
}
