package app.bpvasuite;

import app.task.InstallStep;

/**
 * The install step "bpvasuite".
 */
public class BpvaSuiteStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public BpvaSuiteStep() {
        super("bpvasuite");
    }
}
