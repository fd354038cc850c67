package app.ui;

/**
 * A reference from a WordprocessingML document part to another part of the package, such as a
 * header or footer: an element named by getTagName whose r:id attribute names the relationship,
 * of the type getRelationshipType, that points at the part.
 */
public abstract class RelationshipPart {

    private final String relationshipId;

    protected RelationshipPart(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    /** The qualified name of the reference element, e.g. w:footerReference. */
    protected abstract String getTagName();

    /** The relationship type URI under which the package's relationships list the part. */
    protected abstract String getRelationshipType();

    /** The reference element as written into the document part. */
    public String toXml() {
        // The id is inserted as given and must already be a valid attribute value. E.g. tag
        // w:footerReference with id rId3 gives <w:footerReference r:id="rId3"/>.
        return "<" + getTagName() + " r:id=\"" + relationshipId + "\"/>";
    }

    /** The entry of the package's relationships part that points at the referenced part. */
    public String toRelationshipXml(String target) {
        // The target is the path of the referenced part, written as given; this Id must match the
        // r:id written by toXml.
        return "<Relationship Id=\"" + relationshipId + "\" Type=\"" + getRelationshipType()
                + "\" Target=\"" + target + "\"/>";
    }
}
