package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action listener that passes its events on to its owner.
 */
class DelegatingActionListener implements ActionListener
{
	private final ActionOwnerPanel owner;

	/**
	 * Constructor.
	 */
	DelegatingActionListener(ActionOwnerPanel editPart)
	{
		this.owner=editPart;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		// Forwards every event unchanged to the owner's static handler.
		ActionOwnerPanel.handleAction(this.owner,actionEvent);
	}
}
