package app.ui;

/**
 * One step of a walk down an address inside a model file (ProjectController.walkPath): the child
 * or reference named, its node (null for a hidden file locator), the node it was found in, the
 * role it has there ("Child" or the attribute's key) and the step before.
 */
public class PathStep {

    /**
     * Steps chain through previous, so following it from the last step gives the walk in reverse
     * order.
     */
    public final String name;
    /**
     * Null where the step names a hidden file locator; check it before use.
     */
    public final ModelNode node;
    public final ModelNode parent;
    public final String role;
    public final PathStep previous;

    public PathStep(String name, ModelNode node, ModelNode parent, String role, PathStep previous) {
        this.name = name;
        this.node = node;
        this.parent = parent;
        this.role = role;
        this.previous = previous;
    }
}
