package v;

/**
 * The component class NodeFactory registers by this name (to the node class buew); any dfu and its
 * subclasses get that node class.
 */
public class dfu extends app.ui.ComponentModel {

    /**
     * The element type passes through unchanged; the node class follows this class.
     */
    public dfu(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
