package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyListener
extends KeyAdapter
{
	private final FormWizardDialog panel;

	DeleteKeyListener(FormWizardDialog panel)
{
	this.panel = panel;
}

	public void keyPressed(KeyEvent ev)
{
	// Deletion only happens while the remove button is enabled, which
	// means rows are selected.
	if (ev.getKeyCode() == KeyEvent.VK_DELETE && FormWizardDialog.getRemoveButton(panel).isEnabled())
	{
		FormWizardDialog.removeSelectedFields(panel);
	}
}

}
