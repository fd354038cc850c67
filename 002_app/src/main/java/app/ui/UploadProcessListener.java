package app.ui;

/**
 * The reply handler of WorkflowClient.uploadProcess: what the server says of the uploaded file (a
 * PublishedProcessInfo, XmlModelParser.parseUploadResult) becomes the target's value.
 */
class UploadProcessListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    UploadProcessListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        // Each reply replaces the target's value with the parsed upload result.
        target.setValue(XmlModelParser.parseUploadResult(e));
    }
}
