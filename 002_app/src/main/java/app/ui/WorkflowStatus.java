package app.ui;

/** The state of a workflow on the workflow server (XmlModelParser reads codes 1, 2 and 3). */
public enum WorkflowStatus {
    /**
     * Reordering the constants changes their ordinal() values and their compareTo order.
     */
    Active, Completed, AbnormalTerminated
}
