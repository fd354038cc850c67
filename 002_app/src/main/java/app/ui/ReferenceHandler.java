package app.ui;

/**
 * Kept by an element for each property of another element that refers to it (see
 * ModelElement2.addReferencedBy), so that the reference can be dropped when the element is
 * deleted and put back when it is undeleted.
 */
public interface ReferenceHandler extends ReferencedBy {

    /** The element whose property holds the reference. */
    ModelElement2 getOwner();

    /** The key of that property. */
    String getFeatureName();

    /**
     * Drops the reference to the target from the owner's property and returns what
     * restoreReference needs to put it back where it was.
     */
    Object removeReference(ModelElement2 target);

    /** Puts back a reference that removeReference dropped. */
    void restoreReference(ModelElement2 target, Object position);
}
