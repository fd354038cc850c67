package app.ui;

/**
 * Base class for runnable tasks that report whether they are done or stopped.
 */
abstract class BackgroundTask implements Runnable
{
    /**
     * Kept for subclasses; the base class never reads it.
     */
    private final TaskOwner owner;
    /**
     * The flags are not volatile, so reads from another thread are not guaranteed to see updates.
     */
    protected boolean done;
    protected boolean stopped;

    BackgroundTask(TaskOwner owner)
    {
        this.owner   = owner;
        this.done    = false;
        this.stopped = false;
    }

    public boolean isDone()
    {
        return this.done;
    }

    public boolean isStopped()
    {
        return this.stopped;
    }

}
