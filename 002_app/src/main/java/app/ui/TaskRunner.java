package app.ui;

/**
 * Runs tasks for their owners; a DelegatingRunnable carries one of its tasks (a Task) to a thread.
 */
public class TaskRunner {

    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    /** Runs the task and gives its value (a ValueTask's), or null; what it throws is passed on. */
    public Object execute(Task task) {
        task.execute();
        return task instanceof ValueTask ? ((ValueTask) task).getValue() : null;
    }
}
