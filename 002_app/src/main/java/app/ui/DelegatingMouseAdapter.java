/*
 * Forwards Swing mouse enter, press, release and exit events to a MouseEventHandler; clicks,
 * drags, moves and wheel events keep MouseAdapter's empty defaults and do nothing.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DelegatingMouseAdapter extends MouseAdapter {

    /**
     * Every forwarded event goes to this one handler unchanged.
     */
    final MouseEventHandler handler;

    DelegatingMouseAdapter( MouseEventHandler handler ) {

        this.handler = handler;
    }

    @Override
    public void mouseEntered( MouseEvent event ) {

        this.handler.onMouseEntered( event );
    }

    @Override
    public void mousePressed( MouseEvent event ) {

        this.handler.onMousePressed( event );
    }

    @Override
    public void mouseReleased( MouseEvent event ) {

        this.handler.onMouseReleased( event );
    }

    @Override
    public void mouseExited( MouseEvent event ) {

        this.handler.onMouseExited( event );
    }
}
