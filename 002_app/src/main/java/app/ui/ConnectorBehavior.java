/*
 * Connector creation picks the connector type from the model type of the source element: Extend,
 * Include, or Association for anything else. The connect and disconnect hooks do nothing.
 */
package app.ui;

public class ConnectorBehavior extends ConnectorBehaviorBase implements ConnectorCreator {
	@Override
	protected void onConnect(ConnectRequest request) {

	}

	protected ControlFlowEdge createConnector(ConnectRequest request){
		ModelElement2 sourceModel =
			request.getModelElement(getConfiguration().getSourceKey());
		// A missing or deleted source model gives null, and no connector is created.
		if (sourceModel == null || sourceModel.isDeleted()) {
			return null;
		}
		
		String connectorType;		
		String modelType = sourceModel.getModelType();	
		if ("Extend".equals(modelType)) {
			connectorType = "Extend";
		} else if ("Include".equals(modelType)) {
			connectorType = "Include";
		} else {
			connectorType = "Association";	
		}

		// The factory's result for each of the three type names must be a ControlFlowEdge, or this
		// cast fails.
		return (ControlFlowEdge) getConnectorFactory().
			create(connectorType);
	}
	
	@Override
	protected void onDisconnect(ConnectRequest request) {

	}	
}
