package app.ui;

/**
 * What a pass of BusinessRuleIdManager over the queued rules does: give them id elements, make the
 * ids of the added ones unique, give the queued ones new ids, keep the counter; with renaming
 * suppressed it only writes the id elements.
 */
public class RuleIdChangeOptions {

    /**
     * All flags start false, so a new options object asks for nothing until each wanted step is
     * set.
     */
    private boolean updateIdElements;
    private boolean renameAdded;
    private boolean renameQueued;
    private boolean updateCounter;
    /**
     * When set, the pass only writes the id elements, whatever the rename flags say.
     */
    private boolean suppressRenaming;

    public boolean isUpdateIdElements() {
        return updateIdElements;
    }

    public void setUpdateIdElements(boolean updateIdElements) {
        this.updateIdElements = updateIdElements;
    }

    public boolean isRenameAdded() {
        return renameAdded;
    }

    public void setRenameAdded(boolean renameAdded) {
        this.renameAdded = renameAdded;
    }

    public boolean isRenameQueued() {
        return renameQueued;
    }

    public void setRenameQueued(boolean renameQueued) {
        this.renameQueued = renameQueued;
    }

    public boolean isUpdateCounter() {
        return updateCounter;
    }

    public void setUpdateCounter(boolean updateCounter) {
        this.updateCounter = updateCounter;
    }

    public boolean isSuppressRenaming() {
        return suppressRenaming;
    }

    public void setSuppressRenaming(boolean suppressRenaming) {
        this.suppressRenaming = suppressRenaming;
    }
}
