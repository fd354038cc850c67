package app.ui;

/**
 * A reference from a document part to another part of the package (a header or footer part),
 * named by the relationship id of that part: a {@link RelationshipPart} under the name its
 * subclasses use.
 */
public abstract class PartRelationship extends RelationshipPart {

    /**
     * The id of the relationship that names the referenced part.
     */
    protected PartRelationship(String relationshipId) {
        super(relationshipId);
    }
}
