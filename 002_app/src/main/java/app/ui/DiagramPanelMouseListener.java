/*
 * Turns off the owning panel's fit-to-window mode when the user double-clicks with the left
 * button.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DiagramPanelMouseListener extends MouseAdapter {
    private final DiagramPanel owner;

    DiagramPanelMouseListener(DiagramPanel owner) {
        super();

        this.owner = owner;
    }

    public void mouseClicked(MouseEvent event) {
        // A click count above one also matches triple clicks, while single clicks and other
        // buttons do nothing.
        if (SwingUtilities.isLeftMouseButton(event) && event.getClickCount() > 1) {
            owner.setFitToWindow(false);
        }
    }
}
