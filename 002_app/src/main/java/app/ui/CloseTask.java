package app.ui;

/**
 * Refreshes the controller of a ModelEventAdapter on the event thread, after a requirement was
 * removed from a diagram during a project session.
 */
class CloseTask implements Runnable {

    private final ModelEventAdapter adapter;

    CloseTask(ModelEventAdapter adapter) {
        this.adapter = adapter;
    }

    public void run() {
        // Always run on the event thread, after the requirement was removed.
        ModelEventAdapter.getOwner(adapter).refresh();
    }
}
