package app.agilian;

import app.task.InstallStep;

/**
 * The install step "agilian-launcher".
 */
public class AgilianLauncherStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public AgilianLauncherStep() {
        super("agilian-launcher");
    }
}
