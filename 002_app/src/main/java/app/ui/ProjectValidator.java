package app.ui;

import java.awt.Component;

/**
 * A check of a project that ProjectChecks runs: check answers false when it found an error, after
 * reportInvalid has posted each on the MessageBus.
 */
public abstract class ProjectValidator {

    protected final ProjectSettings projectSettings;

    protected final Project2 project;

    protected ProjectValidator(ProjectSettings projectSettings, Project2 project) {
        this.projectSettings = projectSettings;
        this.project = project;
    }

    /**
     * Posts each error found to the MessageBus; check calls it before answering false.
     */
    public abstract void reportInvalid();

    /**
     * Answers false when an error was found; owner is the component any dialog the check shows
     * belongs to.
     */
    public abstract boolean check(Component owner) throws Exception;
}
