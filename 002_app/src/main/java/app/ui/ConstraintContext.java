package app.ui;

/**
 * What the constraints of a constraint panel are edited for: the element they constrain. A
 * constraint that may not be changed (its project is read-only, or it stands in a locked part of
 * it) is only shown, never edited nor deleted.
 */
public class ConstraintContext {

    private final ModelElement2 element;

    public ConstraintContext(ModelElement2 element) {
        this.element = element;
    }

    /** The element the constraints are edited for. */
    public ModelElement2 getElement() {
        return element;
    }

    public boolean isReadOnly(ModelElement2 constraint) {
        // Asked for each constraint, not for the element. The answer is what
        // EditPermissions.canEdit gives at the time of the call.
        return !EditPermissions.canEdit(constraint);
    }
}
