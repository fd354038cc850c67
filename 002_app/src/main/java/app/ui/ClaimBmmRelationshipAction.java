/*
 * A typed element action under a fixed key that accepts only ClaimBmmRelationship owners.
 */
package app.ui;

public class ClaimBmmRelationshipAction extends TypedElementAction {
    public ClaimBmmRelationshipAction() {
        super("ClaimBMMRelationship");
    }

    protected boolean accepts(ModelObject owner) {
        return owner instanceof ClaimBmmRelationship;
    }
}
