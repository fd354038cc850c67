package v;

/**
 * The use case class NodeFactory registers by this name (to the node class olr); any cheo and its
 * subclasses get that node class.
 */
public class cheo extends app.ui.UseCaseElement {

    /**
     * The element type passes through unchanged; the node class follows this class.
     */
    public cheo(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
