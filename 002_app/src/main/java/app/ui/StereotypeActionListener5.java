/*
 * Applies one stereotype through the project's controller whenever an action fires.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener5 implements ActionListener {
    final IStereotype stereotype;
    final ProjectContext2 owner;

    StereotypeActionListener5(ProjectContext2 owner1, IStereotype istereotype) {
        owner = owner1;
        stereotype = istereotype;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // The stored stereotype is cast to StereotypeAdapter and its unwrapped value is applied,
        // so any other IStereotype implementation throws ClassCastException here.
        owner.project.getController().applyStereotype(((StereotypeAdapter) stereotype).unwrap());
    }
}
