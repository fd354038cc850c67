/*
 * Menu action that applies a stereotype through the menu owner's stereotype handler, passing the
 * model element behind the chosen stereotype rather than the stereotype itself.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeSelectListener2 implements ActionListener {

    final IStereotype stereotype;
    final StereotypeMenu menu;

    StereotypeSelectListener2(StereotypeMenu parent, IStereotype stereotype) {
        this.menu = parent;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Assumes the stereotype is a StereotypeModel; any other implementation throws
        // ClassCastException here.
        this.menu.owner.getStereotypeHandler().apply(((StereotypeModel)stereotype).getModelElement());
    }
}
