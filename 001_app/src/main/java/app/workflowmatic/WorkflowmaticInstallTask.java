package app.workflowmatic;

/**
 * The install task of the workflowmatic steps; the product keeps it with each of them.
 */
public class WorkflowmaticInstallTask {
}
