package app.ui;

/**
 * The component that owns a table and its models.
 */
public interface TableOwner {
}
