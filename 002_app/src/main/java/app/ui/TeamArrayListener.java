/*
 * Response callback that parses each XML response into teams with XmlModelParser and stores them
 * on the target result.
 */
package app.ui;

class TeamArrayListener implements ResponseCallback {
	
	final Result target;
	final WorkflowClient owner;
	
	TeamArrayListener(WorkflowClient owner, Result target) {
		this.owner = owner;
		this.target = target;
	}
	
	public void onResponse(XmlElement e) {
		target.setTeams(XmlModelParser.parseTeams(e));
	}
}
