/*
 * Mouse handler that activates an enabled toolbar panel on a left press, and passes hover entry
 * and exit on to the panel.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class HoverPressHandler extends MouseAdapter {
    private final ToolbarPanel owner;

    HoverPressHandler(ToolbarPanel toolbarPanel) {
        owner = toolbarPanel;
    }

    public void mousePressed(MouseEvent event) {
        // Activation fires on press rather than release, which is why mouseReleased does nothing.
        if (owner.isEnabled() && SwingUtilities.isLeftMouseButton(event)) {
            owner.activate();
        }
    }

    public void mouseReleased(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
        ToolbarPanel.hoverEnter(owner, event);
    }

    public void mouseExited(MouseEvent event) {
        ToolbarPanel.hoverExit(owner);
    }
}
