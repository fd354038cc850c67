package app.ui;

/**
 * An action of the user interface that a DataStore runs for its owner element once the current
 * event is done (DataStore.scheduleAction).
 */
public interface UiAction {

    /**
     * Gets the store that scheduled the action.
     */
    void perform(DataStore store);
}
