package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionHandler3 implements ActionListener {
	
	// The owner of the command state.
	private final ActionOwner owner;
	
	/**
	 * Basic constructor.
	 */
	ModelActionHandler3(ActionOwner owner) {
		this.owner = owner;
	}
	
	/**
	 * Sets the mode of the owner's command state to 0.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Sets mode 0 on the owner's command state.
		ActionOwner.getCommandState(owner).setMode(0);
	}

}
