package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ConflictValuePanel's Revert button: resolves the panel's conflict that way. */
class RevertListener implements ActionListener {

    final ConflictValuePanel owner;

    RevertListener(ConflictValuePanel owner) {
        this.owner = owner;
    }

    /**
     * The owner decides the resolution; this listener only passes the click on to revertAction.
     */
    public void actionPerformed(ActionEvent event) {
        owner.revertAction();
    }
}
