package v;

/**
 * The interface class NodeFactory registers by this name (to the node class buew); any ctb and its
 * subclasses get that node class.
 */
public class ctb extends app.ui.GenericModelElement {

    /**
     * The element type passes through unchanged; the node class follows this class.
     */
    public ctb(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
