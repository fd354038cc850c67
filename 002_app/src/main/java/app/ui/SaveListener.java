/*
 * Forwards each action event it receives to the owning Document's save method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveListener implements ActionListener {
	final Document owner;

	SaveListener(Document owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.save();
	}
	
}
