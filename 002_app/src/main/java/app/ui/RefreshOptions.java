package app.ui;

/**
 * What a pass of UseCaseIdManager over the queued use cases does: give them id nodes, make their ids
 * unique, give the updated ones new ids, keep the counter; forced, it only writes the id nodes.
 */
public class RefreshOptions {

    /**
     * All options start false, so a pass does only what has been set here.
     */
    private boolean assignIds;
    private boolean updateNames;
    private boolean clearNames;
    private boolean updateCounter;
    private boolean force;

    /**
     * Each getter and setter share a name; the setter takes the new value.
     */
    public boolean assignIds() {
        return assignIds;
    }

    public void assignIds(boolean assignIds) {
        this.assignIds = assignIds;
    }

    public boolean updateNames() {
        return updateNames;
    }

    public void updateNames(boolean updateNames) {
        this.updateNames = updateNames;
    }

    public boolean clearNames() {
        return clearNames;
    }

    public void clearNames(boolean clearNames) {
        this.clearNames = clearNames;
    }

    public boolean updateCounter() {
        return updateCounter;
    }

    public void updateCounter(boolean updateCounter) {
        this.updateCounter = updateCounter;
    }

    public boolean force() {
        return force;
    }

    /**
     * Forced, a pass only writes the id nodes, whatever the other options say.
     */
    public void force(boolean force) {
        this.force = force;
    }
}
