package app.ui;

/**
 * The condition that an end of a connection is of the end type given by its number
 * (RequirementDeriveDefinition asks for end type 2 at the target).
 */
public class EndTypeCondition implements ConnectionCondition {

    /**
     * Compared as a number; RequirementDeriveDefinition asks for 2 at the target.
     */
    private final int endType;

    public EndTypeCondition(int endType) {
        this.endType = endType;
    }

    public int getEndType() {
        return endType;
    }
}
