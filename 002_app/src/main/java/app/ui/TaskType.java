package app.ui;

/** The kind of a workflow task (XmlModelParser reads codes 1 and 2): a task, or a gateway that is completed with one of its options. */
public enum TaskType {
    /**
     * Their ordinals are 0 and 1, not the codes 1 and 2 read for them.
     */
    Task, Gateway
}
