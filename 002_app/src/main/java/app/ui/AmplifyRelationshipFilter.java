package app.ui;

/**
 * Filter that accepts Amplify relationships.
 */
public class AmplifyRelationshipFilter extends FilterBase {
    /**
     * Creates the filter.
     */
    public AmplifyRelationshipFilter() {
        super("AmplifyBMMRelationship");
    }

    /**
     * Defines if the filter accepts a given element.
     * 
     * @param element
     *            The element to evaluate for acceptance.
     * @return True if the element is accepted, false otherwise.
     */
    protected boolean accepts(ModelRelation element) {
        // Only AmplifyRelationship instances pass, whatever the name given to the base class.
        return element instanceof AmplifyRelationship;
    }
}
