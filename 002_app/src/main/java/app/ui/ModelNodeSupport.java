package app.ui;

/**
 * Keeps the serialized node that an element is read from or written to.
 */
public class ModelNodeSupport {

    /**
     * May be null where none was given; setNode replaces it outright.
     */
    private ModelNode node;

    public ModelNodeSupport(ModelNode initialNode) {
        this.node = initialNode;
    }

    public ModelNode getNode() {
        return node;
    }

    public void setNode(ModelNode node) {
        this.node = node;
    }
}
