package app.ui;

/**
 * The reply handler of WorkflowClient.createTag: the tag the server made (the reply's Tag element,
 * read as XmlModelParser.parseTag reads it) becomes the target's value.
 */
class CreateTagListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    CreateTagListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        // Only the first Tag child is read. A reply without one sets the target's value to null.
        XmlElement tag = e.getChild("Tag", 0);
        target.setValue(tag == null ? null : XmlModelParser.parseTag(tag));
    }
}
