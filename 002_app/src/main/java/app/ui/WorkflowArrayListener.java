/*
 * Response callback that parses each XML response into workflows with XmlModelParser and stores
 * them on the target result.
 */
package app.ui;

class WorkflowArrayListener implements ResponseCallback {
	
	final Result target;
	final WorkflowClient owner;
	
	WorkflowArrayListener(WorkflowClient owner, Result target) {
		this.owner = owner;
		this.target = target;
	}
	
	public void onResponse(XmlElement e) {
		target.setWorkflows(XmlModelParser.parseWorkflows(e));
	}
}
