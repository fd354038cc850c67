/*
 * Button listener that ignores the event and calls DialogController's static secondary handler
 * with the controller it was given.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryButtonListener implements ActionListener {
	private final DialogController owner;

	SecondaryButtonListener(final DialogController owner) {
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
		DialogController.handleSecondaryAction(this.owner);
	}
}
