package app.ui;

/**
 * Dispatches what an action holds to a diagram view, while it is active.
 */
public interface DispatchHandler {

    /**
     * Hands the action's content to the given view.
     */
    void dispatch(DiagramView view);

    /**
     * Whether the handler is active and dispatches at present.
     */
    boolean isActive();
}
