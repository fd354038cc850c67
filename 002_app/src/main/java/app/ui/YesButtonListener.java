package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the dialog with RESULT_ALL: the ticked projects are saved (its Yes button).
 */
class YesButtonListener implements ActionListener {

    private final ProjectSaveDialog owner;

    YesButtonListener(ProjectSaveDialog owner) {
        this.owner = owner;
    }

    /**
     * The event's source and command are ignored; every action closes the owner with all.
     */
    public void actionPerformed(ActionEvent e) {
        owner.closeWithAll();
    }
}
