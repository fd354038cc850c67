package app.ui;

/**
 * The type name of a task as ClassRegistry maps it.
 */
public final class TaskKeys {

    public static final String TASK = "Task";

    /**
     * Holds only a constant, so it is never instantiated.
     */
    private TaskKeys() {
    }
}
