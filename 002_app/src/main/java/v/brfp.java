package v;

/**
 * The message class NodeFactory registers by this name (to the node class bsly); any brfp and its
 * subclasses get that node class.
 */
public class brfp extends app.ui.MessageRelationship {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public brfp(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
