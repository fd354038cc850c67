package app.ui;

/**
 * Refreshes the controller of a ModelEventAdapter on the event thread, after a requirement was
 * added to a diagram during a project session.
 */
class OpenTask implements Runnable {

    private final ModelEventAdapter adapter;

    OpenTask(ModelEventAdapter adapter) {
        this.adapter = adapter;
    }

    public void run() {
        // The adapter's owner is looked up when the task runs, not when it is made.
        ModelEventAdapter.getOwner(adapter).refresh();
    }
}
