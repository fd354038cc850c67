package app.ui;

import java.awt.event.ActionEvent;

/**
 * Takes the action events of the controls it listens to (through ForwardingActionListener) and
 * hands each to the work its command names.
 */
public interface ActionRouter {

    /** Does the work the event's command names. */
    void route(ActionEvent event);
}
