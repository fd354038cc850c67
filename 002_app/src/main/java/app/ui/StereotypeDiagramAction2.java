/*
 * Menu action that, when clicked, has the editor's stereotype controller apply the stereotype held
 * by this action, unwrapped to its delegate first.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeDiagramAction2 implements ActionListener {
    final IStereotype stereotype;
    final StereotypeRepositoryMenu owner;
    StereotypeDiagramAction2(StereotypeRepositoryMenu owner, IStereotype stereotype) {
    	this.owner = owner;
        this.stereotype = stereotype;
    }
    public void actionPerformed(ActionEvent e) {
    	// Applies only to StereotypeModel instances. Any other IStereotype throws
    	// ClassCastException when the item is clicked, not when the action is built.
    	owner.editor.getStereotypeController().applyStereotype(((StereotypeModel) this.stereotype).getDelegate());
    }
}
