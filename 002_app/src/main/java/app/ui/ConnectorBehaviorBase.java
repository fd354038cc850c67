package app.ui;

/**
 * What is done when model elements are connected and disconnected. Its requests name their source
 * under ControlFlowEdge.SOURCE_KEY, and its connectors come from a ConnectorFactory.
 */
public abstract class ConnectorBehaviorBase {

    /**
     * Requests are read by ControlFlowEdge.SOURCE_KEY; each behavior gets its own configuration
     * and factory.
     */
    private final ConnectorConfiguration configuration = new ConnectorConfiguration(ControlFlowEdge.SOURCE_KEY);

    private final ConnectorFactory connectorFactory = new ConnectorFactory();

    /**
     * Subclasses decide what connecting and disconnecting do to the named elements.
     */
    protected abstract void onConnect(ConnectRequest request);

    protected abstract void onDisconnect(ConnectRequest request);

    public ConnectorConfiguration getConfiguration() {
        return configuration;
    }

    public ConnectorFactory getConnectorFactory() {
        return connectorFactory;
    }
}
