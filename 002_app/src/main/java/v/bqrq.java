package v;

/**
 * The group class NodeFactory registers by this name (to the node class olr); any bqrq and its
 * subclasses get that node class.
 */
public class bqrq extends app.ui.GenericModelElement {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public bqrq(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
