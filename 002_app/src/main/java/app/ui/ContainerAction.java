package app.ui;

import javax.swing.Icon;

/** A named action on a container of nodes laid out on a diagram (ActionEntry). */
public interface ContainerAction {

    String getName();

    String getDescription();

    Icon getIcon();

    /**
     * Does the action's work; afterPerform follows on the same container.
     */
    void perform(LayoutContainer container);

    /** Runs after perform. */
    void afterPerform(LayoutContainer container);
}
