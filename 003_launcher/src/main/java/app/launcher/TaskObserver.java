package app.launcher;

/**
 * Callbacks run on whichever thread notifies; onFinished may run on a ProcessWaiter thread.
 */
public interface TaskObserver {

    /**
     * Called when task is started
     */
    public void onStarted(Task task);

    /**
     * Called when task is finished
     */
    public void onFinished(Task task);
}
