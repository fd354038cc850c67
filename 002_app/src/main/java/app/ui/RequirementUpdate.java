package app.ui;

/**
 * ElementNameSynchronizer's names for a pass of RequirementIdManager.applyChanges: generate unique
 * ids for the requirements (update), write the pending ids to them (commit).
 */
public class RequirementUpdate extends ApplyOptions {

    private boolean force;

    public void setUpdate(boolean update) {
        // Update maps to the text pass and commit to the number pass of ApplyOptions.
        setUpdateTexts(update);
    }

    public void setCommit(boolean commit) {
        setUpdateNumbers(commit);
    }

    public void setElements(Requirement[] requirements) {
        setExplicit(requirements);
    }

    /** The pass is forced over the requirements given (applyChanges has no force). */
    public void setForce(boolean force) {
        // Only kept for isForce; it is not passed on to any ApplyOptions setting.
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
