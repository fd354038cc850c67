/*
 * Holds the state of one background job for its owner and launches a BackgroundTaskRunner, given
 * this task, on a new thread.
 */
package app.ui;

public class BackgroundTask2
{
    
    // Instance fields
    final TaskOwner owner;
    boolean cancelled;
    boolean finished;
    final long timestamp;

    // Constructor
    
    public BackgroundTask2(TaskOwner owner, long timestamp)
    {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    // Public methods
    
    public void start2()
    {
        // Cancelling only prevents a later start; a thread that is already running is not stopped
        // here.
        if(this.cancelled) {
            return;
        }
        else {
            Thread t = new Thread(new BackgroundTaskRunner(this));
            t.start();
        }
    }
    
    public void cancel()
    {
        this.cancelled = true;
    }

    
    public boolean isFinished()
    {
        return this.finished;
    }
    
}
