package app.suitex;

import app.task.InstallStep;

/**
 * The install step "suitex-edition-manager".
 */
public class SuiteXEditionManagerStep extends InstallStep {
    public SuiteXEditionManagerStep() {
        // This id also prefixes the step's keys in registry.properties.
        super("suitex-edition-manager");
    }
}
