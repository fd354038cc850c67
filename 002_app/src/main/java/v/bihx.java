package v;

/** A node class TreeNodeRegistry registers by this name: the node of a diagram (an `lgq`). */
public class bihx extends app.ui.RegistryTreeNode {

    /**
     * Fixed at 1, so the stream version stays put while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
