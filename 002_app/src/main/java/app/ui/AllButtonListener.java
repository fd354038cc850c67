package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ticks every project of the dialog (its All button).
 */
class AllButtonListener implements ActionListener {

    private final ProjectSaveDialog owner;

    AllButtonListener(ProjectSaveDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The event is ignored; every press ticks all projects again, whatever their state.
        owner.selectAll();
    }
}
