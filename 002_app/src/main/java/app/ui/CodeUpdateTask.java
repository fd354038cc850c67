package app.ui;

/**
 * A change of the project's code that follows a change of the model, run by the code engineering's
 * gate (ActionGate) at once in a batch import, else scheduled under its name.
 */
public abstract class CodeUpdateTask implements Runnable {

    /**
     * Fixed at construction. The gate schedules the task under this name.
     */
    private final String name;

    protected CodeUpdateTask(String name) {
        this.name = name;
    }

    /** The name the task is scheduled under. */
    public String getName() {
        return name;
    }
}
