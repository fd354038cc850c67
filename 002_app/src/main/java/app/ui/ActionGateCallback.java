package app.ui;

/**
 * What ActionGate schedules: runs the code update task when its turn comes, where the gate still
 * allows an update then (the project writable, auto sync on).
 */
class ActionGateCallback implements Runnable {

    final ActionGate gate;
    private final CodeUpdateTask task;

    ActionGateCallback(ActionGate gate, CodeUpdateTask task) {
        this.gate = gate;
        this.task = task;
    }

    public void run() {
        // Checked again when the task's turn comes, because the project or auto sync may have
        // changed since it was scheduled. Otherwise the task is dropped.
        if (gate.isAllowed(false)) {
            task.run();
        }
    }
}
