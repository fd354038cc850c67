/*
 * Response callback that parses each XML response into members with XmlModelParser and stores them
 * on the target result.
 */
package app.ui;

class MemberArrayListener implements ResponseCallback {
	
	final Result target;
	final WorkflowClient owner;
	
	MemberArrayListener(WorkflowClient owner, Result target) {
		this.owner = owner;
		this.target = target;
	}
	
	public void onResponse(XmlElement e) {
		target.setMembers(XmlModelParser.parseMembers(e));
	}
}
