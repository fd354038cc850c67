package app.ui;

/**
 * What a load knows of the saved file beside the load context, passed to a connector's
 * configureElementWith (ObjectFlowTool); the connectors read nothing of it.
 */
public interface PersistenceInfo {
}
