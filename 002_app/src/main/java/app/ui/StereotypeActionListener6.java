/*
 * Holds one stereotype and a panel. Each action event sends the stereotype's id to the editor
 * found through the panel's host.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action listener that passes the stereotype on to the owner's editor
class StereotypeActionListener6 implements ActionListener {
	final IStereotype stereotype;
	final StereotypePanel owner;

	StereotypeActionListener6(final StereotypePanel container, final IStereotype stereotype) {
		this.owner = container;
		this.stereotype = stereotype;
	}

	public void actionPerformed(final ActionEvent e) {
		// The stereotype must be a StereotypeModel, or the cast throws ClassCastException when the
		// action fires.
		owner.host.getEditor().applyStereotype(((StereotypeModel) this.stereotype).getId());
	}
}
