package app.task;

/**
 * What an add-on built for a step knows of it: the step's id.
 */
public class StepContext {
    private final String stepId;

    /**
     * Package-private: within the shown code only InstallStep creates contexts.
     */
    StepContext(String stepId) {
        this.stepId = stepId;
    }

    public String getStepId() {
        return stepId;
    }
}
