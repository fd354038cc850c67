/*
 * Reports whether a connector may join two ends, answering false for every pair.
 */
package v;

import app.ui.ConnectorEnd;

public class ConnectionRules {
	public static boolean canConnect(ConnectorEnd from, ConnectorEnd to, ModelNode connector) {
		return false;
	}
}
