package app.agilian;

import app.task.InstallStep;

/**
 * The install step "agilian-product-selector".
 */
public class AgilianProductSelectorStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public AgilianProductSelectorStep() {
        super("agilian-product-selector");
    }
}
