package app.ui;

/**
 * The change listener of a RequirementIdManager: once a requirement is queued as added or changed,
 * the manager syncs its ids on the event thread after the change's step (syncWithContext: the
 * pending requirements get their numbered ids and nodes; a sync the manager runs itself first
 * leaves nothing pending), and then its attachments are told. While batching (beginBatch) the
 * changes are gathered and synced once, after it ends.
 */
public class ChangeTracker2 {

    private final RequirementIdManager manager;
    private boolean batching;
    private boolean pending;
    private boolean scheduled;

    public ChangeTracker2(RequirementIdManager manager) {
        this.manager = manager;
    }

    public boolean isBatching() {
        return batching;
    }

    public void setBatching(boolean batching) {
        this.batching = batching;
        // Ending a batch syncs once, and only if a change came in during it.
        if (!batching && pending) {
            pending = false;
            syncAndNotify();
        }
    }

    public void notifyChanged() {
        if (batching) {
            pending = true;
        } else {
            syncAndNotify();
        }
    }

    private void syncAndNotify() {
        // A sync already queued and not yet run covers this change too, so no second task is
        // queued.
        if (scheduled) {
            return;
        }
        scheduled = true;
        UiTaskQueue.getInstance().enqueue(new Runnable() {
            public void run() {
                // Cleared before syncing, so a change made during the sync queues a fresh task
                // instead of being dropped.
                scheduled = false;
                manager.syncWithContext(new RequirementContext(manager.getProject()));
                manager.notifyAttachments();
            }
        });
    }
}
