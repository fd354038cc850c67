package app.ui;

/**
 * The window a property pane (PropertyPane) stands in.
 */
public interface PanelOwner {
}
