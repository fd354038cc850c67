package app.ui;

/**
 * Marks a connector behavior that creates connectors (ConnectorBehavior); no member is called
 * through it.
 */
public interface ConnectorCreator {
}
