/*
 * Relationship part written as a w:footerReference tag, carrying the Office Open XML footer
 * relationship type and the given relationship id.
 */
package app.ui;

public class FooterReference extends RelationshipPart {
    public FooterReference(String relationshipId) {
        super(relationshipId);
    }
    
    protected String getTagName() {
        return "w:footerReference";
    }

    protected String getRelationshipType() {
        return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/footer";
    }
}
