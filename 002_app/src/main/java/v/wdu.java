package v;

/** A model class TreeNodeFactory registers by this name, to the node class rgm of shapes. */
public class wdu extends app.ui.ActivityNode {

    /**
     * The element type string passes through unchanged; the class picks the node.
     */
    public wdu(String elementType) {
        super(elementType);
    }
}
