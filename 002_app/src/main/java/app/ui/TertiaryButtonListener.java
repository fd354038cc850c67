/*
 * Button listener that calls performAction on its ActionController for every event, ignoring the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TertiaryButtonListener implements ActionListener {
	final ActionController owner;

	TertiaryButtonListener(final ActionController owner) {
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
		this.owner.performAction();
	}
}
