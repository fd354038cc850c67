package app.ui;

/**
 * Marks a connector type as drawn reversed (ReversedArchiMateRequire adds one to its decorators).
 */
public class ReversedConnectorDecorator {
}
