package app.ui;

/**
 * Ties rows of a flow-of-events editor to the rows they hang from while an edit of the rows is
 * done and undone (EndpointConnector): disconnectAll takes them off, connectAll puts them back in
 * their places, and updateEnds says which panes (the new and the old) they belong to now.
 */
public interface LayoutConstraint {

    /**
     * Note the order: the new end first, then the old.
     */
    void updateEnds(DescriptionPane newEnd, DescriptionPane oldEnd);

    void connectAll();

    void disconnectAll();

    /** The constraint once its panes are taken over (an undo step's remapModels): the new pane is its end. */
    default void remap(DescriptionPane oldPane, DescriptionPane newPane) {
        // remap takes (old, new) but passes them to updateEnds as (new, old).
        updateEnds(newPane, oldPane);
    }

    /** Undoing the edit the rows were tied again for: they are tied to their rows again. */
    default void undo() {
        // Undo ties the rows again and redo takes them off: connectAll and disconnectAll, in that
        // order.
        connectAll();
    }

    /** Redoing it: they are taken off again. */
    default void redo() {
        disconnectAll();
    }
}
