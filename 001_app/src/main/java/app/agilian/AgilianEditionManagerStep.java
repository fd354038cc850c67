package app.agilian;

import app.task.InstallStep;

/**
 * The install step "agilian-edition-manager".
 */
public class AgilianEditionManagerStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public AgilianEditionManagerStep() {
        super("agilian-edition-manager");
    }
}
