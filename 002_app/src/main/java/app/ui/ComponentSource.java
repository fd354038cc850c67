package app.ui;

import java.awt.Component;

/**
 * Gives the component a job works on: the one of the window now active, or the one a holder keeps
 * (ComponentProvider).
 */
public interface ComponentSource {

    /** The component of the window now active. */
    Component getActiveComponent();

    /** The component the holder keeps. */
    Component getComponent(ComponentHolder holder);
}
