package v;

/** A model class TreeNodeFactory registers by this name (to the node class rgm): a shape; any shape (a kjr) gets its node class. */
public class kjr extends app.ui.ActivityNode {

    /**
     * The element type string passes through unchanged; the class picks the node.
     */
    public kjr(String elementType) {
        super(elementType);
    }
}
