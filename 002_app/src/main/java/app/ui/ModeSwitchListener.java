package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeSwitchListener
implements ActionListener
{
	private final FormWizardDialog panel;

	ModeSwitchListener(FormWizardDialog dialog)
{
	this.panel = dialog;
}

	public void actionPerformed(ActionEvent ev)
{
	// Closes the dialog without adding anything. The form builder sets 0.
	panel.setResult(FormWizardDialog.CANCELLED);
	panel.closeDialog();
}

}
