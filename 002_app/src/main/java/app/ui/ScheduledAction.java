package app.ui;

/**
 * A UiAction waiting to run with the data store it was scheduled by (ElementDataStore).
 */
public class ScheduledAction implements Runnable {

    private final DataStore store;
    private final UiAction action;

    public ScheduledAction(DataStore store, UiAction action) {
        this.store = store;
        this.action = action;
    }

    public void run() {
        // The action acts on the store it was scheduled with, not on whatever store is current
        // when it runs.
        action.perform(store);
    }
}
