package app.ui;

/**
 * What holds the views of model nodes (ViewBase, NodeView).
 */
public interface ViewContainer {
}
