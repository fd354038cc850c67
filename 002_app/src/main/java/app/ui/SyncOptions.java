package app.ui;

/**
 * What a pass of ActorManager over the queued actors does: give them id elements, make their names
 * unique, give the removed ones generated names, keep the counter; forced, it only writes the ids.
 */
public class SyncOptions {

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

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
