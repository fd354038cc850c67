/*
 * Forwards each action event to the owning ClassDialog's confirm method; the event itself is not
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmListener implements ActionListener {
	final ClassDialog owner;

	ConfirmListener(ClassDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.confirm();
	}
	
}
