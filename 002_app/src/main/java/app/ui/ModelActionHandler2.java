/*
 * Action listener that, whenever an action event arrives, marks the owner's command state inactive
 * by calling setActive(false).
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionHandler2 implements ActionListener {
	
	private final ActionOwner owner;
	
	/**
	 * Basic constructor.
	 */
	ModelActionHandler2(ActionOwner owner) {
		this.owner = owner;
	}
	
	/**
	 * Deactivates the owner's command state.
	 */
	public void actionPerformed(ActionEvent ae) {
		ActionOwner.getCommandState(owner).setActive(false);
	}

}
