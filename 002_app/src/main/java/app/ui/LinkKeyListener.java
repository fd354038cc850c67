package app.ui;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

/**
 * While the mouse is over a linking canvas (ToolMouseAdapter adds it to the toolkit on entering
 * and removes it on leaving), Ctrl pressed shows the link cursor and Ctrl released the default one.
 */
class LinkKeyListener implements AWTEventListener {

    private final ToolMouseAdapter handler;

    LinkKeyListener(ToolMouseAdapter handler) {
        this.handler = handler;
    }

    public void eventDispatched(AWTEvent event) {
        // Only the Ctrl key counts; every other event the toolkit dispatches passes through
        // untouched.
        if (!(event instanceof KeyEvent) || ((KeyEvent) event).getKeyCode() != KeyEvent.VK_CONTROL) {
            return;
        }
        // A key-typed event for Ctrl falls through both branches and leaves the cursor as it is.
        if (event.getID() == KeyEvent.KEY_PRESSED) {
            ToolMouseAdapter.enableLinkCursorOf(handler);
        } else if (event.getID() == KeyEvent.KEY_RELEASED) {
            ToolMouseAdapter.disableLinkCursorOf(handler);
        }
    }
}
