package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to events from the action listener.
 * 
 * 
 */
class ActionDelegateListener implements ActionListener {
    final PanelHost owner;

    /**
     * Creates the delegate listener
     * 
     * @param owner
     *            The owner.
     */
    ActionDelegateListener(PanelHost owner) {
        this.owner = owner;
    }

    /**
     * An action has been performed.
     * 
     * @param e
     *            The event.
     */
    public void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source or command, triggers a full refresh of the owner.
        this.owner.refresh();
    }
}
