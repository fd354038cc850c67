package app.ui;

/**
 * The owner that a background task is run for.
 */
public interface TaskOwner {

    /** The work a background task runs for this owner, with the time stamp the task was made with. */
    void runTask(long timestamp);
}
