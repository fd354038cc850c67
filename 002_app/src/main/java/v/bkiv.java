package v;

/**
 * The state class NodeFactory registers by this name (to the node class bsly); any bkiv and its
 * subclasses get that node class.
 */
public class bkiv extends app.ui.GenericModelElement {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public bkiv(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
