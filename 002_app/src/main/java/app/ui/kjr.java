package app.ui;

/**
 * A node a connector runs from or to (ConnectorPresenter); every shape (ActivityNode) is one.
 */
public interface kjr {
}
