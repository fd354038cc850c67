package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

// releases the owner from its context when focus is lost, unless the loss is temporary
// and either focus handling is suppressed or there is no opposite component
class DiagramFocusHandler extends FocusAdapter {
    final PopupMenuHost owner;

    DiagramFocusHandler(PopupMenuHost owner) {
        this.owner = owner;
    }

    @Override
    public void focusLost(FocusEvent e) {
        Log.debug(e.getOppositeComponent() + "");
        // A temporary loss keeps the owner when suppression is on or no component takes the focus;
        // a permanent loss always releases it.
        if (e.isTemporary() && (owner.focusSuppressed || e.getOppositeComponent() == null)) {
            return;
        }
        owner.context.release(owner);
    }
}
