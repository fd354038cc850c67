package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listens to hide events from component.
 * 
 * 
 */
class ComponentHiddenAdapter extends ComponentAdapter {
    final DockPanel owner;

    /**
     * Creates the adapter
     * 
     * @param owner
     *            The owner panel.
     */
    ComponentHiddenAdapter(DockPanel owner) {
        this.owner = owner;
    }

    /**
     * The component has been hidden.
     * 
     * @param e
     *            The event.
     */
    @Override
    public void componentHidden(ComponentEvent e) {
        // Forwards every hide event to the owning panel.
        owner.onHidden();
    }
}
