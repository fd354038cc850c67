package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionHandler implements ActionListener {
	
	// The owner of the command state.
	private final ActionOwner owner;
	
	/**
	 * Basic constructor.
	 */
	ModelActionHandler(ActionOwner owner) {
		this.owner = owner;
	}
	
	/**
	 * Activates the owner's command state.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Turns the owner's command state active.
		ActionOwner.getCommandState(owner).setActive(true);
	}

}
