package app.elaborview;

import app.task.InstallStep;

/**
 * The install step "elaborview".
 */
public class ElaborViewStep extends InstallStep {
    public ElaborViewStep() {
        super("elaborview");
    }
}
