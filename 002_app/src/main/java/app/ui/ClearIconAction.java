/*
 * Clears the owning panel's icon by passing null to setIconValue whenever the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearIconAction implements ActionListener {

    final IconChooserPanel owner;

    ClearIconAction(IconChooserPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent aE) {
        owner.setIconValue((Object) null);
    }
}
