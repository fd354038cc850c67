package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

/**
 * A panel that does the work of its own controls: DelegatingActionListener hands their events to
 * it.
 */
public abstract class ActionOwnerPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Does the work of the control the event comes from. */
    protected abstract void handleAction(ActionEvent event);

    /**
     * Hands the event to the given panel's own implementation.
     */
    static void handleAction(ActionOwnerPanel panel, ActionEvent event) {
        panel.handleAction(event);
    }
}
