package app.ui;

/**
 * A task of a TaskRunner; DelegatingRunnable runs it on a thread.
 */
public interface Task {

    /**
     * Takes no arguments and returns nothing, so results leave through the task itself.
     */
    void execute();
}
