package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionHandler4 implements ActionListener {
	
	// The owner of the command state.
	private final ActionOwner owner;
	
	/**
	 * Basic constructor.
	 */
	ModelActionHandler4(ActionOwner owner) {
		this.owner = owner;
	}
	
	/**
	 * Sets the mode of the owner's command state to 1.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Sets mode 1 on the owner's command state.
		ActionOwner.getCommandState(owner).setMode(1);
	}

}
