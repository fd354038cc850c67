/*
 * Forwards each action event it receives to the owning Dialog's cancel method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener implements ActionListener {
	final Dialog owner;

	CancelListener(Dialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.cancel();
	}
	
}
