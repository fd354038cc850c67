package app.ui;

/**
 * Receives the events that a DispatchHandler dispatches.
 */
public interface DispatchTarget {

    /**
     * Called with each event dispatched to this target.
     */
    void receive(DispatchEvent event);
}
