/*
 * An action listener whose handler does nothing, used where a listener is needed but no response
 * is wanted.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {

	private final LanguageOptionsPanel owner;
	
	NoOpActionListener(LanguageOptionsPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		; //do nothing
	}
	
}
