package app.ui;

/**
 * What ActorManager.applyUpdate does with the names of a registry: register unique names, write
 * the registry's names to the actors; for the actors given, else for all of the registry's.
 */
public class UpdateOptions {

    private Actor[] actors;
    private boolean register;
    private boolean applyValues;

    /**
     * Null and empty both mean none, and the update then covers all of the registry's actors.
     */
    public boolean hasActors() {
        return actors != null && actors.length > 0;
    }

    public Actor[] getActors() {
        return actors;
    }

    public void setActors(Actor[] actors) {
        this.actors = actors;
    }

    /**
     * Register unique names. This is false until set and is independent of applyValues.
     */
    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    // ---- a pass of BpidManager over the queued business process elements ----

    private boolean assignIds;
    /**
     * These pass flags start false, and each is set on its own.
     */
    private boolean renameElements;
    private boolean processDeferred;
    private boolean renumber;
    private boolean forced;

    /** Give the elements BPIDs, under their parents' BPIDs. */
    public boolean assignIds() {
        return assignIds;
    }

    public void setAssignIds(boolean assignIds) {
        this.assignIds = assignIds;
    }

    /** Make the ids of the added elements unique. */
    public boolean renameElements() {
        return renameElements;
    }

    public void setRenameElements(boolean renameElements) {
        this.renameElements = renameElements;
    }

    /** Give the deferred elements new ids. */
    public boolean processDeferred() {
        return processDeferred;
    }

    public void setProcessDeferred(boolean processDeferred) {
        this.processDeferred = processDeferred;
    }

    /** Keep the counters of the BPIDs and of the top. */
    public boolean renumber() {
        return renumber;
    }

    public void setRenumber(boolean renumber) {
        this.renumber = renumber;
    }

    /** Only write the BPIDs. */
    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    /**
     * Write the registry's names to the actors. This can be set without register.
     */
    public boolean isApplyValues() {
        return applyValues;
    }

    public void setApplyValues(boolean applyValues) {
        this.applyValues = applyValues;
    }
}
