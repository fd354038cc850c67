/*
 * Forwards mouse enter and exit events on the view to static handlers of DiagramViewPanel, passing
 * along the view and the event.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ViewMouseAdapter extends MouseAdapter {
    private final DiagramViewPanel view;

    ViewMouseAdapter(DiagramViewPanel view) {
        this.view = view;
    }

    public void mouseExited(MouseEvent event) {
        DiagramViewPanel.handleExit(view, event);
    }

    public void mouseEntered(MouseEvent event) {
        DiagramViewPanel.handleEnter(view, event);
    }
}
