/*
 * Swing mouse listener that forwards each of the five mouse events, with the owner as source, to
 * whatever mouse handler the owner returns at that moment.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class DiagramMouseListener implements MouseListener {
    private final MouseTarget owner;

    DiagramMouseListener(MouseTarget owner) {
        this.owner = owner;
    }

    /**
     * Because the handler is fetched per event, a replaced handler receives the very next event.
     */
    public void mouseEntered(MouseEvent event) {
        owner.getMouseHandler().entered(this.owner, event);
    }

    public void mouseExited(MouseEvent event) {
        owner.getMouseHandler().exited(this.owner, event);
    }

    public void mousePressed(MouseEvent event) {
        owner.getMouseHandler().pressed(this.owner, event);
    }

    public void mouseReleased(MouseEvent event) {
        owner.getMouseHandler().released(this.owner, event);
    }

    public void mouseClicked(MouseEvent event) {
        owner.getMouseHandler().clicked(this.owner, event);
    }
}
