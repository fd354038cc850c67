package app.ui;

/**
 * A handle a user or a view holds on something shown: a drag handle of a shape, a node of a tree.
 */
public interface Handle {
}
