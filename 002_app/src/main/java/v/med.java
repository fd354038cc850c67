package v;

/**
 * The actor class NodeFactory registers by this name (to the node class olr); any med and its
 * subclasses get that node class.
 */
public class med extends app.ui.ActorModel {

    /**
     * The element type passes through unchanged; the node class follows this class.
     */
    public med(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
