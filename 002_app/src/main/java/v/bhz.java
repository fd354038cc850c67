package v;

/**
 * A node class TreeNodeRegistry registers by this name: the node of a model element of the classes
 * registered to it (message, component, state, artifact, port, actor, use case, note, group).
 */
public class bhz extends app.ui.RegistryTreeNode {

    /**
     * Fixed at 1, so the stream version stays put while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
