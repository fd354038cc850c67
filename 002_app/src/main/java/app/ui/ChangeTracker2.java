package app.ui;

/**
 * Tells the attachments of a RequirementIdManager that its ids changed. While batching
 * (beginBatch) the changes are gathered and told once, when it ends.
 */
public class ChangeTracker2 {

    private final RequirementIdManager manager;
    private boolean batching;
    private boolean pending;

    public ChangeTracker2(RequirementIdManager manager) {
        this.manager = manager;
    }

    public boolean isBatching() {
        return batching;
    }

    public void setBatching(boolean batching) {
        this.batching = batching;
        if (!batching && pending) {
            pending = false;
            manager.notifyAttachments();
        }
    }

    public void notifyChanged() {
        if (batching) {
            pending = true;
        } else {
            manager.notifyAttachments();
        }
    }
}
