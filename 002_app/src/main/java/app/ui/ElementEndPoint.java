package app.ui;

/** What is at one end of a relationship end (RelationshipEnd2.getEndPoint): the model element there. */
public class ElementEndPoint {

    private final ModelElement2 element;

    /**
     * The element may be null; it is kept as given.
     */
    public ElementEndPoint(ModelElement2 element) {
        this.element = element;
    }

    /** The element at the end; null where the end names none. */
    public ModelElement2 getModelElement() {
        return element;
    }
}
