package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the dialog with RESULT_NONE: nothing is saved (its No button).
 */
class NoButtonListener implements ActionListener {

    private final ProjectSaveDialog owner;

    NoButtonListener(ProjectSaveDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // closeWithNone decides the outcome; this listener only forwards the No press.
        owner.closeWithNone();
    }
}
