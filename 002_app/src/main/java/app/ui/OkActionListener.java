package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The OK button of a dialog (BaseDialog): ends it confirmed. */
class OkActionListener implements ActionListener {

    private final BaseDialog dialog;

    OkActionListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // The event is ignored, so any source ends the dialog confirmed.
        dialog.confirm();
    }
}
