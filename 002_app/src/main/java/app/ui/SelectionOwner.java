package app.ui;

/**
 * The owner of a LockableSelectionModel: the list or table whose selection it keeps.
 */
public interface SelectionOwner {
}
