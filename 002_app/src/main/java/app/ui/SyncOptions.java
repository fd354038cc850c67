package app.ui;

/**
 * What a pass of ActorManager over the queued actors does: give them id elements, make their names
 * unique, give the removed ones generated names, keep the counter; forced, it only writes the ids.
 */
public class SyncOptions {

    /**
     * Every flag starts false, so a new instance asks a pass to do nothing. This class only holds
     * the flags; the passes read them.
     */
    private boolean assignIds;
    private boolean updateNames;
    private boolean clearRegistrations;
    private boolean updateCounter;
    private boolean force;

    public boolean isAssignIds() {
        return assignIds;
    }

    public void setAssignIds(boolean assignIds) {
        this.assignIds = assignIds;
    }

    public boolean isUpdateNames() {
        return updateNames;
    }

    public void setUpdateNames(boolean updateNames) {
        this.updateNames = updateNames;
    }

    public boolean isClearRegistrations() {
        return clearRegistrations;
    }

    public void setClearRegistrations(boolean clearRegistrations) {
        this.clearRegistrations = clearRegistrations;
    }

    public boolean isUpdateCounter() {
        return updateCounter;
    }

    public void setUpdateCounter(boolean updateCounter) {
        this.updateCounter = updateCounter;
    }

    // ---- a pass of RequirementIdManager over the queued requirements ----

    private boolean syncNodes;
    /**
     * The requirement flags are read by RequirementIdManager's pass. The actor flags above are
     * read by ActorManager's.
     */
    private boolean syncTexts;
    private boolean syncChildTexts;
    private boolean renumber;

    /** Give the requirements id nodes, under their parents' nodes. */
    public boolean isSyncNodes() {
        return syncNodes;
    }

    public void setSyncNodes(boolean syncNodes) {
        this.syncNodes = syncNodes;
    }

    /** Make the ids of the added requirements unique. */
    public boolean isSyncTexts() {
        return syncTexts;
    }

    public void setSyncTexts(boolean syncTexts) {
        this.syncTexts = syncTexts;
    }

    /** Give the updated requirements new ids. */
    public boolean isSyncChildTexts() {
        return syncChildTexts;
    }

    public void setSyncChildTexts(boolean syncChildTexts) {
        this.syncChildTexts = syncChildTexts;
    }

    /** Keep the levels (last numbers) of the nodes and of the top. */
    public boolean isRenumber() {
        return renumber;
    }

    public void setRenumber(boolean renumber) {
        this.renumber = renumber;
    }

    /**
     * The force flag is not tied to either group here; any pass given this object can read it.
     */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
