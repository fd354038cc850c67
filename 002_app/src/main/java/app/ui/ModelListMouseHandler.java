package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * The mouse on a model list: the popup trigger shows the panel's context menu, a double click opens
 * the selected item's file to be viewed.
 */
class ModelListMouseHandler extends MouseAdapter {

    private final ModelListPanel panel;

    ModelListMouseHandler(ModelListPanel panel) {
        this.panel = panel;
    }

    /**
     * The popup trigger is checked on both press and release, since platforms differ on which one
     * carries it.
     */
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            panel.showContextMenu(e);
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            panel.showContextMenu(e);
        }
    }

    public void mouseClicked(MouseEvent e) {
        // Only a left double click opens the file; a third click, with a count of 3, does not open
        // it again.
        if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) {
            panel.openSelectedFile();
        }
    }
}
