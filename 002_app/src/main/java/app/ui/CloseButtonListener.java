package app.ui;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the ignored elements panel: it lets go of its diagram and leaves the window.
 */
class CloseButtonListener implements ActionListener {

    private final IgnoredElementsPanel panel;

    CloseButtonListener(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The panel lets go of its diagram before it leaves the window.
        panel.dispose();
        Container parent = panel.getParent();
        // The parent is null when the panel has already been removed, and then nothing more is
        // done.
        if (parent != null) {
            parent.remove(panel);
            // Revalidating and repainting lay out the window again without the panel.
            parent.revalidate();
            parent.repaint();
        }
    }
}
