package app.ui;

/**
 * Runs tasks for their owners; a DelegatingRunnable carries one of its tasks (a Task) to a thread.
 */
public class TaskRunner {

    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the task only where this edition has the feature (a ProductFeatures switch); without it
     * nothing is done. The parent is the window the task works for: it must still be there.
     */
    public static void runWithFeature(boolean feature, java.awt.Component parent, Runnable task) {
        // A null parent skips the task just as a missing feature does.
        if (feature && parent != null) {
            task.run();
        }
    }

    /** Runs the task and gives its value (a ValueTask's), or null; what it throws is passed on. */
    public Object execute(Task task) {
        task.execute();
        // A task that is not a ValueTask always yields null, so null alone does not show whether a
        // value was made.
        return task instanceof ValueTask ? ((ValueTask) task).getValue() : null;
    }

    /**
     * Runs the task on a thread of its own, named after it, at the priority (Thread's 1 to 10,
     * others brought into that range).
     */
    public static Thread schedule(int priority, String name, Runnable task) {
        Thread thread = new Thread(task, name == null ? "task" : name);
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        // Daemon, so an unfinished task does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Runs the task on the event thread once the events queued now are handled, where the owner is
     * still shown then. Tasks run in the order given, whatever their priority number.
     */
    public static void run(int priority, final java.awt.Component owner, final Runnable task) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Checked when the task runs, not when it is queued: an owner disposed in between
                // skips it, and a null owner always runs.
                if (owner == null || owner.isDisplayable()) {
                    task.run();
                }
            }
        });
    }
}
