/*
 * Button listener that ignores the event and calls DialogController's static primary handler with
 * the controller it was given.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryButtonListener implements ActionListener {
	private final DialogController owner;

	PrimaryButtonListener(final DialogController owner) {
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
		DialogController.handlePrimaryAction(this.owner);
	}
}
