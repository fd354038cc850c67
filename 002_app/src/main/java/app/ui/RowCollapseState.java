package app.ui;

/**
 * Which rows of a framework's matrix are collapsed (shown as their header only).
 */
public class RowCollapseState {

    /**
     * Starts false, so the row is shown in full until collapsed.
     */
    private boolean technologyPhysicsRowCollapsed;

    public boolean isTechnologyPhysicsRowCollapsed() {
        return technologyPhysicsRowCollapsed;
    }

    public void setTechnologyPhysicsRowCollapsed(boolean collapsed) {
        this.technologyPhysicsRowCollapsed = collapsed;
    }
}
