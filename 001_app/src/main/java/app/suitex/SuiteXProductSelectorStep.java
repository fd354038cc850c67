package app.suitex;

import app.task.InstallStep;

/**
 * The install step "suitex-product-selector".
 */
public class SuiteXProductSelectorStep extends InstallStep {
    public SuiteXProductSelectorStep() {
        // This id also prefixes the step's keys in registry.properties.
        super("suitex-product-selector");
    }
}
