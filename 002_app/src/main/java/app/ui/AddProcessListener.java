package app.ui;

/**
 * The reply handler of WorkflowClient.addProcess: the number the process is published under (the id
 * of the reply's AddProcessResult element) becomes the target's value, an Integer.
 */
class AddProcessListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    AddProcessListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        XmlElement added = e.getChild("AddProcessResult", 0);
        // A reply without an AddProcessResult sets the value to null, so the target always gets a
        // value.
        target.setValue(added == null ? null : Integer.valueOf(added.getInt("id")));
    }
}
