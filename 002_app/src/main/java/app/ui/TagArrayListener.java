package app.ui;

/**
 * The reply handler of WorkflowClient.getTags: the server's tags (XmlModelParser.parseTags) become
 * the target's value.
 */
class TagArrayListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    TagArrayListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        // Each reply replaces the target's value with the tags parsed from the whole reply
        // element.
        target.setValue(XmlModelParser.parseTags(e));
    }
}
