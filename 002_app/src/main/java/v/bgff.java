package v;

/**
 * The classifier class NodeFactory registers by this name (to the node class buew); any bgff and its
 * subclasses get that node class.
 */
public class bgff extends app.ui.ClassModelElement {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public bgff(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
