/*
 * Response callback that ignores every response it receives.
 */
package app.ui;

class NoOpListener implements ResponseCallback {
	
	final WorkflowClient owner;

	NoOpListener(WorkflowClient owner) {
		this.owner = owner;
	}
	
	public void onResponse(XmlElement e) {
	}
}
