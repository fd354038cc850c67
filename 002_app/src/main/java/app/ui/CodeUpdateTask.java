package app.ui;

/**
 * A task that brings the code in line with the model (ActionGate): run at once in a batch import,
 * else scheduled under its name while the project is writable and auto sync is on.
 */
public abstract class CodeUpdateTask implements Runnable {

    /** The name the task is scheduled under. */
    public abstract String getName();
}
