package app.ui;

/**
 * The reply handler of WorkflowClient.getCategories: the server's categories
 * (XmlModelParser.parseCategories) become the target's value.
 */
class CategoryArrayListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    CategoryArrayListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    public void onResponse(XmlElement e) {
        // The parsed reply becomes the target's value directly; owner is not used here.
        target.setValue(XmlModelParser.parseCategories(e));
    }
}
