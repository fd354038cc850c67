package app.ui;

/**
 * The reply handler of WorkflowClient.requestBpvaLogin: the token the server gives for a login (the
 * token attribute of the reply's BpvaLogin element, which login sends back) becomes the target's
 * value, a String.
 */
class BpvaLoginListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    BpvaLoginListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        XmlElement login = e.getChild("BpvaLogin", 0);
        // A reply without a BpvaLogin element sets the target to null, the same as a reply with no
        // token.
        target.setValue(login == null ? null : login.getString("token"));
    }
}
