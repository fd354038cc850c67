package app.ui;

/** A task that gives a value once it has run (TaskRunner.execute). */
public interface ValueTask extends Task {

    /**
     * The value the run produced; read it once the task has run.
     */
    Object getValue();
}
