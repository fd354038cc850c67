package app.ui;

/**
 * A workflow as a Result of WorkflowClient.getWorkflows holds it (WorkflowArrayListener); Workflow
 * is the one XmlModelParser reads.
 */
public interface WorkflowItem {

    int getId();

    String getName();

    /**
     * Workflow gives null here until its status is set.
     */
    WorkflowStatus getStatus();
}
