package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Dispatches a fixed command to the controller when an action is performed.
 */
class CommandListener implements ActionListener {
	
	// The controller receiving the command.
	private final MainController control;
	
	/**
	 * Basic constructor.
	 */
	CommandListener(MainController control) {
		this.control = control;
	}
	
	/**
	 * Dispatches command 18 to the controller.
	 */
	public void actionPerformed(ActionEvent arg0) {
		// The command number is passed unchanged to the controller's dispatch.
		MainController.dispatchCommand(control, 18);
	}

}
