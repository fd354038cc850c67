/*
 * Response callback that parses each XML response into tasks with XmlModelParser and stores them
 * on the target result, replacing what was set before.
 */
package app.ui;

class TaskArrayListener implements ResponseCallback {
    
    final Result target;
    final WorkflowClient owner;
    
    TaskArrayListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }
    
    public void onResponse(XmlElement e) {
        target.setTasks(XmlModelParser.parseTasks(e));
    }
}
