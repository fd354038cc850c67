package app.ui;

/**
 * Told when a piece of work that finishes later (a report being written, a merge the user
 * confirmed) is done.
 */
public interface CompletionCallback {

    /**
     * Called when the work is done, which may be after the starting call has returned.
     */
    void onComplete();
}
