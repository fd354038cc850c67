package app.agilian;

import app.task.InstallStep;

/**
 * The install step "agilian-update".
 */
public class AgilianUpdateStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public AgilianUpdateStep() {
        super("agilian-update");
    }
}
