package app.ui;

/**
 * Does what the logical view's nodes ask for their model (LogicalViewNode): open it (load its
 * contents into the node), refresh it (load them again) and close it (let go of them).
 */
public interface NodeActionHandler {

    void open(LogicalModel model);

    /**
     * Each call gets the model of the node that asks.
     */
    void refresh(LogicalModel model);

    void close(LogicalModel model);
}
