package app.suitex;

import app.task.InstallStep;

/**
 * The install step "suitex-update".
 */
public class SuiteXUpdateStep extends InstallStep {
    public SuiteXUpdateStep() {
        // This id also prefixes the step's keys in registry.properties.
        super("suitex-update");
    }
}
