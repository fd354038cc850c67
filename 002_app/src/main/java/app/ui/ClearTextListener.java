/*
 * Clears the owner's panel text field on every action event, such as a button press.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearTextListener implements ActionListener {
    final ClearActionOwner owner;

    ClearTextListener(ClearActionOwner owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        owner.panel.textField.setText("");
        return;
    }
}
