/*
 * Runnable that clears a controller's pending-reset flag through static ResetController accessors;
 * if no reset is pending, running it changes nothing.
 */
package app.ui;

class DeferredResetTask implements Runnable
{
    // Instance Fields
    private final ResetController target;


    // Constructors
    private DeferredResetTask(
            ResetController target)
    {
        super();
        this.target = target;
    }

    // Public methods
    public void run()
    {
        if(ResetController.isResetPending(this.target))
        {
            ResetController.setResetPending(this.target, false);
        }
    }

}
