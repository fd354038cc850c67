package app.suitex;

import app.task.InstallStep;

/**
 * The install step "suitex-launcher".
 */
public class SuiteXLauncherStep extends InstallStep {
    public SuiteXLauncherStep() {
        // This id also prefixes the step's keys in registry.properties.
        super("suitex-launcher");
    }
}
