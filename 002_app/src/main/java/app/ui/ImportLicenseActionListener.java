package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button click to the owner's importLicenseKey.
 */
class ImportLicenseActionListener implements ActionListener {

    private final ServerCheckStep owner;

    ImportLicenseActionListener(ServerCheckStep owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.importLicenseKey();
    }
}
