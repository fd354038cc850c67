package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Records where a WindowDragHandle is pressed (dragStart) until the button is let go. */
class HandleMouseListener extends MouseAdapter {

    private final WindowDragHandle handle;

    HandleMouseListener(WindowDragHandle handle) {
        this.handle = handle;
    }

    public void mousePressed(MouseEvent e) {
        // A press with any other button clears the start, so only left-button drags are reported
        // to the listener.
        handle.dragStart = SwingUtilities.isLeftMouseButton(e) ? e.getPoint() : null;
    }

    public void mouseReleased(MouseEvent e) {
        handle.dragStart = null;
    }
}
