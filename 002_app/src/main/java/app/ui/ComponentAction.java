package app.ui;

import java.awt.Component;

/**
 * An action on a component, one of a family of actions (the family names the component's
 * commands the action belongs to, e.g. a diagram view's).
 */
public abstract class ComponentAction {

    /**
     * Fixed at construction; actions of one family belong to the same component's commands.
     */
    private final String family;

    protected ComponentAction(String family) {
        this.family = family;
    }

    public String getFamily() {
        return family;
    }

    /** Does the action on the component it was invoked from. */
    public abstract void perform(Component component);
}
