/*
 * Defines the "Realization" connector with ends named "client" and "supplier"; its other three
 * settings are null.
 */
package app.ui;

public class RealizationConnector extends ConnectorDefinition
        implements RealizationKind {
    public RealizationConnector() {
        super("Realization", "client", "supplier", null, null, null);
    }
}
