package app.bpva;

import app.task.InstallStep;

/**
 * The install step "bpva".
 */
public class BpvaStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public BpvaStep() {
        super("bpva");
    }
}
