package app.ui;

/**
 * A panel that a panel holder finds by name and shows.
 */
public interface PanelEntry {
}
