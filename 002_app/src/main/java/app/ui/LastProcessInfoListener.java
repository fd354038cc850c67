package app.ui;

/**
 * The reply handler of WorkflowClient.getLastProcessInfo: the industry and category of the member's
 * last published process (the Industry and Category children of the reply's LastProcessInfo
 * element, each read as XmlModelParser reads them) become the target's value, a LastProcessInfo.
 */
class LastProcessInfoListener implements ResponseCallback {

    /**
     * Filled once per reply; a reply without a LastProcessInfo element still sets it, to a
     * LastProcessInfo of two nulls.
     */
    final Result target;
    final WorkflowClient owner;

    LastProcessInfoListener(WorkflowClient owner, Result target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Only the first child of each name is read.
     */
    public void onResponse(XmlElement e) {
        XmlElement last = e.getChild("LastProcessInfo", 0);
        // No LastProcessInfo element gives both fields null.
        if (last == null) {
            target.setValue(new LastProcessInfo(null, null));
            return;
        }
        XmlElement industry = last.getChild("Industry", 0);
        XmlElement category = last.getChild("Category", 0);
        // Each child is parsed only where it is present; a missing Industry or Category leaves
        // just that field null.
        target.setValue(new LastProcessInfo(industry == null ? null : XmlModelParser.parseIndustry(industry),
                category == null ? null : XmlModelParser.parseCategory(category)));
    }
}
