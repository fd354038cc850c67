package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ConflictValuePanel's Overwrite button: resolves the panel's conflict that way. */
class OverwriteListener implements ActionListener {

    final ConflictValuePanel owner;

    OverwriteListener(ConflictValuePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The listener only passes the click on to overwriteAction.
        owner.overwriteAction();
    }
}
