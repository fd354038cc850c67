package app.ui;

/**
 * A reference a comment holds to the element it is about, as that element keeps it
 * (ModelElement2.toReferencedByArray): by its name, from the comment.
 */
public interface CommentsRelation extends ReferenceHandler {

    /** The name of the comment's property that holds the reference. */
    default String getName() {
        return getFeatureName();
    }

    /** The comment. */
    default ModelElement2 getTarget() {
        // The reference is kept on the comment's side, so its owner is the comment itself.
        return getOwner();
    }

    /** The name of the property that holds the reference (getFeatureName). */
    default String getPropertyName() {
        return getFeatureName();
    }
}
