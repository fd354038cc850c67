package app.ui;

/**
 * Handles an event of a view, such as the OK of the Options dialog (DialogOkHandler).
 */
public interface ViewEventHandler {

    /**
     * Called with the event whose source is the view concerned.
     */
    void handle(ViewEvent event);
}
