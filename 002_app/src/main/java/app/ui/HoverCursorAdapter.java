/*
 * Mouse listener that shows a hand cursor while the pointer is over a component, restores the
 * default cursor when it leaves, and opens the owner's link on each click.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverCursorAdapter extends MouseAdapter {
    private final ChoiceOptionsPanel owner;

    HoverCursorAdapter(ChoiceOptionsPanel owner) {
        this.owner = owner;
    }

    /**
     * The cursor is set on the component that sent the event, so one adapter can serve several
     * components.
     */
    public void mouseEntered(MouseEvent event) {
        (event.getComponent()).setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void mouseExited(MouseEvent event) {
        (event.getComponent()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseClicked(MouseEvent event) {
        ChoiceOptionsPanel.openLink(owner);
    }
}
