package app.ui;

/**
 * The refresh a DeferredModelRefresher queues: where the model was marked dirty or merged changes
 * wait, the actor listeners of its ActorManager are told, the dirty mark is cleared and the waiting
 * re-merge is counted as taken in.
 */
class ActorRefreshTask implements Runnable {

    private final DeferredModelRefresher owner;
    private final boolean refresh;
    private final boolean reMergeNeeded;

    ActorRefreshTask(DeferredModelRefresher owner, boolean refresh, boolean reMergeNeeded) {
        this.owner = owner;
        this.refresh = refresh;
        this.reMergeNeeded = reMergeNeeded;
    }

    @Override
    public void run() {
        // Nothing was marked dirty and no re-merge waits, so the listeners are not told and the
        // dirty mark is left as it is.
        if (!refresh && !reMergeNeeded) {
            return;
        }
        ActorManager model = owner.getModel();
        if (model != null) {
            model.notifyActorListeners();
        }
        owner.setDirty(false);
        AutoMergeManager manager = AutoMergeManager.getInstance();
        // Only a task queued for a re-merge counts it as done, and nothing is counted while there
        // is no AutoMergeManager instance.
        if (reMergeNeeded && manager != null) {
            manager.reMergeDone();
        }
    }
}
