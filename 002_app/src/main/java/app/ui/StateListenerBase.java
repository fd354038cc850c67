package app.ui;

/**
 * Told when a diagram is opened in, closed in or updated in the window that shows it
 * (ProjectFrame keeps these listeners).
 */
public abstract class StateListenerBase {

    /**
     * All three are abstract, so a listener must implement each one, even when it does nothing.
     */
    public abstract void onOpened(DiagramEvent event);

    public abstract void onClosed(DiagramEvent event);

    /** The diagram shown changed (its selection among others). */
    public abstract void onUpdated(DiagramEvent event);
}
