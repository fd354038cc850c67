package app.ui;

/**
 * What feeds a process instance while it runs (ProcessInstance.setProvider); closed when another
 * takes its place.
 */
public interface Provider {

    /**
     * Called when another provider takes this one's place on the process instance.
     */
    void close();
}
