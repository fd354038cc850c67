package app.workflowmatic;

import app.task.InstallStep;

/**
 * The install step "workflowmatic".
 */
public class WorkflowmaticStep extends InstallStep {
    public WorkflowmaticStep() {
        // The name is fixed, so every instance is created with it.
        super("workflowmatic");
    }
}
