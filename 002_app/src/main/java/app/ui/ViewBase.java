package app.ui;

/**
 * The view of a model node in a container, under the view of its parent node (null for a top
 * view).
 */
public class ViewBase {

    private final ViewContainer container;
    private final ViewBase parent;
    private ModelNode node;

    public ViewBase(ViewContainer container, ViewBase parent) {
        this.container = container;
        this.parent = parent;
    }

    /** Makes the view show the node. */
    protected void bindNode(ModelNode node) {
        // Node and element are set together; a null node clears both.
        this.node = node;
        // The element is read from the node once, when bound, and kept until the next bind.
        this.element = node == null ? null : node.getModelElement();
    }

    /** The model element of the node the view shows; null for none. */
    ModelElement2 element;

    public ModelNode getNode() {
        return node;
    }

    public ViewBase getParentView() {
        return parent;
    }

    public ViewContainer getContainer() {
        return container;
    }
}
