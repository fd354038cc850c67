package app.ui;

/**
 * Ties rows of a flow-of-events editor to the rows they hang from while an edit of the rows is
 * done and undone (EndpointConnector): disconnectAll takes them off, connectAll puts them back in
 * their places, and updateEnds says which panes (the new and the old) they belong to now.
 */
public interface LayoutConstraint {

    void updateEnds(DescriptionPane newEnd, DescriptionPane oldEnd);

    void connectAll();

    void disconnectAll();
}
