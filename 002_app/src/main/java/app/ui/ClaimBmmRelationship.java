package app.ui;

/**
 * The plug-in object that stands for a claim relationship of a business motivation model (type
 * ClaimBMMRelationship).
 */
public class ClaimBmmRelationship extends ModelObject {

    private final ModelElement2 element;

    public ClaimBmmRelationship(ModelElement2 element) {
        // Kept as given; null is not checked.
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }
}
