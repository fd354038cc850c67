package v;

/**
 * The artifact class NodeFactory registers by this name (to the node class bsly); any bcyx and its
 * subclasses get that node class.
 */
public class bcyx extends app.ui.GenericModelElement {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public bcyx(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
