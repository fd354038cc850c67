/*
 * Adds one stereotype to the owner target's stereotype editor when the menu action fires.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener3 implements ActionListener {

    final IStereotype stereotype;
    final StereotypeMenu owner;

    StereotypeActionListener3(StereotypeMenu owner, IStereotype stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent event) {
        // The stereotype must be a ModelAdapter; its underlying model, not the plugin interface
        // object, is what gets added.
        owner.target.getStereotypeEditor().addStereotype(((ModelAdapter) stereotype).getModel());
    }
}
