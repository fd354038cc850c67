package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ID Generator Formats...: the Options dialog, whose pages hold the id generator formats. */
class FormatsListener implements ActionListener {

    private final UniqueIdDialog dialog;

    FormatsListener(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // Shows the Options dialog for the UniqueIdDialog this listener was made with.
        OptionsDialog.show(dialog);
    }
}
