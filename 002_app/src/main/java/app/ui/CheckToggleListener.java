/*
 * On each action, passes the inverse of the check box's current selection to the owner's
 * setChecked.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckToggleListener implements ActionListener {
    final ToggleOwner owner;

    CheckToggleListener(ToggleOwner ownerArg) {
        this.owner = ownerArg;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.setChecked(new Boolean(!this.owner.checkBox.isSelected()));
    }
}
