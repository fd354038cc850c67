/*
 * Forwards each action event it receives to the owning Dialog's apply method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyListener implements ActionListener {
	final Dialog owner;

	ApplyListener(Dialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.apply();
	}
	
}
