package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The id dialog's help button: the program's help (SpecificationDialogs' help handler). */
class HelpListener implements ActionListener {

    private final UniqueIdDialog dialog;

    HelpListener(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            SpecificationDialogs.getDialogHandler().showHelp(null, dialog);
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }
}
