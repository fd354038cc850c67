package app.ui;

/**
 * Marks the connector definitions of the realization kind (RealizationConnector: a client realizes
 * its supplier).
 */
public interface RealizationKind {
}
