package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each time the item is chosen, the stereotype is applied through the owner's context controller.
 * The event itself is never read.
 */
class MenuOwnerApplyStereotypeListener implements ActionListener {
    final IStereotype stereotype;

    final MenuOwner owner;


    MenuOwnerApplyStereotypeListener(MenuOwner owner, IStereotype stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }


    public void actionPerformed(ActionEvent e) {
        // The stereotype must be a StereotypeModel; any other IStereotype implementation throws
        // ClassCastException here.
        owner.context.getController().applyStereotype(((StereotypeModel) stereotype).getModelElement());
    }
}
