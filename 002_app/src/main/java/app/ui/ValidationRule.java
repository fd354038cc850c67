package app.ui;

import java.awt.Component;

/**
 * A check of the elements that a generation covers. check answers false at the first offence,
 * which report posts on the MessageBus.
 */
public abstract class ValidationRule {

    protected final ProjectSettings project;

    protected ValidationRule(ProjectSettings project) {
        this.project = project;
    }

    /**
     * Answers false at the first offence; report is then called to post it.
     */
    public abstract boolean check(Component c);

    public abstract void report();
}
