/*
 * Forwards mouse enter and exit events to the hover handler's onEnter and onExit, ignoring event
 * details; the owning header panel is only stored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverMouseAdapter extends MouseAdapter  {

    final HoverHandler hoverHandler;
    final HeaderPanel owner;

    HoverMouseAdapter(HeaderPanel owner, final HoverHandler handler) {

        this.owner = owner;
        this.hoverHandler = handler;
    }

    @Override
    public void mouseExited(MouseEvent e) {
        hoverHandler.onExit();
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        hoverHandler.onEnter();
    }
}
