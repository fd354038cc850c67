/*
 * When the action fires, removes the captured stereotype by name through the owner context's model
 * actions.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener7 implements ActionListener {
    final IStereotype stereotype;
    final MenuBuilder owner;

    StereotypeActionListener7(MenuBuilder ownerArg, IStereotype stereotypeArg) {
        this.owner = ownerArg;
        this.stereotype = stereotypeArg;
    }

    public void actionPerformed(ActionEvent event) {
        // The stored stereotype must be a StereotypeWrapper; any other implementation makes this
        // cast throw ClassCastException.
        this.owner.context.getModelActions().removeStereotype(((StereotypeWrapper) this.stereotype).getName());
    }
}
