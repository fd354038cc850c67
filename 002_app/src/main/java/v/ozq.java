package v;

/**
 * The deployment class NodeFactory registers by this name (to the node class buew); any ozq and its
 * subclasses get that node class.
 */
public class ozq extends app.ui.GenericModelElement {

    /**
     * The element type passes through unchanged; the node class follows this class.
     */
    public ozq(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
