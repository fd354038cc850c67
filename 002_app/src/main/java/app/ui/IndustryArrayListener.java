package app.ui;

/**
 * The reply handler of WorkflowClient.getIndustries: the server's industries
 * (XmlModelParser.parseIndustries) become the target's value.
 */
class IndustryArrayListener implements ResponseCallback {

    final Result target;
    final WorkflowClient owner;

    IndustryArrayListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Replaces any value the target had with the whole parsed list.
     */
    public void onResponse(XmlElement e) {
        target.setValue(XmlModelParser.parseIndustries(e));
    }
}
