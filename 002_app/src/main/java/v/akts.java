package v;

/**
 * The port class NodeFactory registers by this name (to the node class buew); any akts and its
 * subclasses get that node class.
 */
public class akts extends app.ui.GenericModelElement {

    public akts(app.ui.ElementType2 elementType) {
        // The element type goes to GenericModelElement as given; subclasses share the node class.
        super(elementType);
    }
}
