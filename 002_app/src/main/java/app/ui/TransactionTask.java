package app.ui;

/**
 * A task that runs as one named transaction: onStart before its work, onEnd after it.
 */
public abstract class TransactionTask {

    /**
     * The undo step's name. onStart and onEnd bracket the task's work.
     */
    public abstract String getTransactionName();

    public abstract void onStart();

    public abstract void onEnd();
}
