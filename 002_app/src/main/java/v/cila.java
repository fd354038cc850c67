package v;

/** A model class TreeNodeFactory registers by this name, to the node class bulz. */
public class cila extends app.ui.ActivityNode {

    /**
     * The element type string passes through unchanged; the class picks the node.
     */
    public cila(String elementType) {
        super(elementType);
    }
}
