package app.ui;

/**
 * A code update scheduled by an ActionGate: when its turn comes it runs the task, as long as the
 * gate still allows updates then (the project writable, auto sync on).
 */
class ActionGateCallback implements Runnable {

    private final ActionGate gate;
    private final CodeUpdateTask task;

    ActionGateCallback(ActionGate gate, CodeUpdateTask task) {
        this.gate = gate;
        this.task = task;
    }

    public void run() {
        if (gate.isAllowed(false)) {
            task.run();
        }
    }
}
