/*
 * Provides a list that rewrites control-clicks as plain clicks, so a pressed row replaces the
 * selection instead of toggling it as a standard list would.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * List that treats control-clicks as plain clicks.
 */
class ControlClickList extends JList {

    private final ListComboPanel owner;

    ControlClickList(ListComboPanel ownerArg) {
        this.owner = ownerArg;
    }

    // strips the control modifier before the event is processed
    public void processMouseEvent(MouseEvent event) {
        if (event.isControlDown()) {
            // The rebuilt event keeps the source, id, time, position, click count and popup flag.
            // The XOR clears CTRL_MASK, which is known to be set on this path.
            event = new MouseEvent(
                    (Component) event.getSource(),
                    event.getID(),
                    event.getWhen(),
                    (event.getModifiers() ^ InputEvent.CTRL_MASK),
                    event.getX(),
                    event.getY(),
                    event.getClickCount(),
                    event.isPopupTrigger());
        }
        super.processMouseEvent(event);
    }
}
