/*
 * Response callback that parses each XML response into processes with XmlModelParser and stores
 * them on the target result.
 */
package app.ui;

class ProcessArrayListener implements ResponseCallback {
	
	final Result target;
	final WorkflowClient owner;
	
	ProcessArrayListener(WorkflowClient owner, Result target) {
		this.owner = owner;
		this.target = target;
	}
	
	public void onResponse(XmlElement e) {
		target.setProcesses(XmlModelParser.parseProcesses(e));
	}
}
