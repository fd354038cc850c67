package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ConflictValuePanel's Reset button: resolves the panel's conflict that way. */
class ConflictResetListener implements ActionListener {

    final ConflictValuePanel owner;

    ConflictResetListener(ConflictValuePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The panel decides what a reset does; this listener only forwards the click to it.
        owner.resetAction();
    }
}
