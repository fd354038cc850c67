package app.ui;

/**
 * The owner of a ConnectorFilter (what applies the filter's mode to the connectors it accepts).
 */
public interface ConnectorHost {
}
