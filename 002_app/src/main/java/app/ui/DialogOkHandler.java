/*
 * On a view event, shows the shared frame, clears the parent window, then refreshes the owner
 * dialog and resets its model.
 */
package app.ui;

import java.awt.Window;

class DialogOkHandler implements ViewEventHandler {

	private final OptionsDialog owner;

	DialogOkHandler(OptionsDialog owner) {
		this.owner = owner;
	}

	public void handle(ViewEvent event) {
		OptionsDialog.getFrame().setVisible(true);
		OptionsDialog.setParentWindow((Window) null);
		owner.refresh();
		owner.setModel(OptionsDialog.getModel(owner));		
	} 

}
