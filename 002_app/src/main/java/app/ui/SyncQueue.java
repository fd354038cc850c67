package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The sync actions waiting to bring changed model elements into the sources (ModelSyncAction); an
 * action whose source cannot be found is taken off the queue (cancel) instead of being retried.
 */
public class SyncQueue {

    private static final SyncQueue INSTANCE = new SyncQueue();

    /**
     * Only grows. Nothing here removes an action, so once cancelled, an action stays cancelled.
     */
    private final List<ModelSyncAction> cancelled = new ArrayList<ModelSyncAction>();

    public static SyncQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so cancel and isCancelled can be called from different threads on the one
     * shared queue.
     */
    public synchronized void cancel(ModelSyncAction action) {
        // Duplicates are kept. isCancelled matches by equals.
        cancelled.add(action);
        DebugLog.info("cancelled: " + action.getClass().getName());
    }

    public synchronized boolean isCancelled(ModelSyncAction action) {
        return cancelled.contains(action);
    }
}
