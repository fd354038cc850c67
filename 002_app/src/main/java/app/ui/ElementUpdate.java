package app.ui;

/**
 * ElementNameSynchronizer's names for a pass of BpidManager.applyScope: generate unique ids for the
 * elements (update), write the pending ids to them (commit).
 */
public class ElementUpdate extends UpdateScope {

    /**
     * False unless setForce is called.
     */
    private boolean force;

    public void setUpdate(boolean update) {
        // update sets the scope's id flag, and commit sets its counter flag.
        setUpdateIds(update);
    }

    public void setCommit(boolean commit) {
        setUpdateCounters(commit);
    }

    /** The pass is forced over the elements given (applyScope has no force). */
    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
