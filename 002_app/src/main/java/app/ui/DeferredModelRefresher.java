/*
 * Posts ActorRefreshTask objects to the Swing event thread for an ActorManager, capturing the
 * dirty flag and the re-merge state as each one is scheduled; pendingTask holds the last one
 * posted.
 */
package app.ui;

import javax.swing.SwingUtilities;

public class DeferredModelRefresher {
    private ActorManager model;
    private Runnable pendingTask;
    private boolean dirty;

    public DeferredModelRefresher(ActorManager model) {
        setModel(model);
    }

    private void setModel(ActorManager model) {
        assignModel(model);
    }

    private void assignModel(ActorManager model) {
        this.model = model;
    }

    public ActorManager getModel() {
        return model;
    }

    private void setPendingTask(Runnable task) {
        this.pendingTask = task;
    }

    final Runnable getPendingTask() {
        return this.pendingTask;
    }

    void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    boolean isDirty() {
        return this.dirty;
    }

    public void scheduleRefresh() {
        // Without a display nothing is posted.
        if (RuntimeEnvironment.isHeadless()) {
            return;
        }

        AutoMergeManager autoMergeManager = AutoMergeManager.getInstance();
        // A missing AutoMergeManager counts as no re-merge needed.
        boolean reMergeNeeded = autoMergeManager != null ? autoMergeManager.needsReMerge() : false;

        boolean refresh = isDirty();
        // Both flags are read now rather than when the task runs, so a later setDirty call does
        // not reach this task.
        Runnable runnable = new ActorRefreshTask(this, refresh, reMergeNeeded);
        setPendingTask(runnable);
        SwingUtilities.invokeLater(runnable);
    }
}
