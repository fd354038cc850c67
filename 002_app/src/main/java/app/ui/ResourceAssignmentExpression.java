package app.ui;

/**
 * The expression that picks the resource of a performer or owner of a business process task
 * (type BPResourceAssignmentExpression); the performer holds it.
 */
public class ResourceAssignmentExpression extends AbstractModelElement {

    /**
     * The element type is passed on unchanged; this class adds no state.
     */
    public ResourceAssignmentExpression(ElementType2 elementType) {
        super(elementType);
    }
}
