package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Fill Unique ID: fills the selected rows of the id dialog with unique ids. */
class FillListener implements ActionListener {

    private final UniqueIdDialog dialog;

    FillListener(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // The dialog decides which rows are selected and which ids they get.
        dialog.fillSelectedIds();
    }
}
