/*
 * When an action fires, runs the owning language options panel's action through its static
 * accessor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeListener implements ActionListener {

	private final LanguageOptionsPanel owner;
	
	InvokeListener(LanguageOptionsPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
	    LanguageOptionsPanel.runAction(owner);
	}
	
}
