/*
 * On action, changes the edited element's stereotype through the owning menu panel's type changer.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener2 implements ActionListener {
    final IStereotype stereotype;
    final TypeMenu owner;

    StereotypeActionListener2(TypeMenu owner, IStereotype stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent e) {
        // The stereotype must be a StereotypeModel, or the cast throws ClassCastException.
        owner.panel.getTypeChanger().changeStereotype(((StereotypeModel)stereotype).getId());
    }
}
