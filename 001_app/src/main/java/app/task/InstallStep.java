package app.task;

import app.addon.AddonProcessor;
import app.util.ErrorLog;

/**
 * One component of a product that is installed or updated, with the add-ons it brings.
 */
public abstract class InstallStep {
    private final String id;
    /**
     * One processor per step; RegistryWriter records the add-ons it holds.
     */
    private final AddonProcessor addonProcessor = new AddonProcessor();
    private final StepContext stepContext;

    protected InstallStep(String id) {
        this.id = id;
        // Built from the id, so add-ons made for this step can name it in the registry.
        this.stepContext = new StepContext(id);
    }

    public String getId() {
        return id;
    }

    public AddonProcessor getAddonProcessor() {
        return addonProcessor;
    }

    public StepContext getStepContext() {
        return stepContext;
    }

    /** Called once the step has been applied. */
    public void complete() {
        ErrorLog.info("Step completed: " + id);
    }
}
