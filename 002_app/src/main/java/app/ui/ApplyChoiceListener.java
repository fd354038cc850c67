/*
 * Passes the owning language options panel's current selection to its options object when an
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyChoiceListener implements ActionListener {

	private final LanguageOptionsPanel owner;
	
	ApplyChoiceListener(LanguageOptionsPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
	    // The panel's options and selection are read at event time, so the choice current at the
	    // click is the one applied.
	    LanguageOptionsPanel.getOptions(owner).apply(LanguageOptionsPanel.getSelection(owner));
	}
	
}
