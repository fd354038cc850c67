/*
 * Button action that ends any table edit in the form wizard dialog and then removes the selected
 * fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetFieldsListener
implements ActionListener
{
	private final FormWizardDialog panel;

	ResetFieldsListener(FormWizardDialog dialog)
{
	this.panel = dialog;
}

	public void actionPerformed(ActionEvent ev)
{
	FormWizardDialog.stopEditing(panel);
	FormWizardDialog.removeSelectedFields(panel);
}

}
