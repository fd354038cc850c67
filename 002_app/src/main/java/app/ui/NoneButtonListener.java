package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Unticks every project of the dialog (its None button).
 */
class NoneButtonListener implements ActionListener {

    private final ProjectSaveDialog owner;

    NoneButtonListener(ProjectSaveDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Acts on the dialog given at construction, whatever the event's source.
        owner.deselectAll();
    }
}
