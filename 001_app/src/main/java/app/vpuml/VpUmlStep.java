package app.vpuml;

import app.task.InstallStep;

/**
 * The install step "vpuml".
 */
public class VpUmlStep extends InstallStep {
    public VpUmlStep() {
        // The name is fixed, so every instance is created with it.
        super("vpuml");
    }
}
