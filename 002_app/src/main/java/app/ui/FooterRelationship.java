package app.ui;

/**
 * This Relationship refers to a Footer Part.
 */
public class FooterRelationship extends PartRelationship {
    
    /**
     * Constructor
     * 
     * @param _footerPart The footer part.
     */
    public FooterRelationship(String _footerPart) {
        // The argument names the footer part this relationship points to.
        super(_footerPart);
    }

    /**
     * @return Returns w:footerReference
     */
    @Override
    protected String getTagName() {
        return "w:footerReference";
    }

    /**
     * @return Returns the footer relationship type URI
     */
    @Override
    protected String getRelationshipType() {
        return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/footer";
    }
}
