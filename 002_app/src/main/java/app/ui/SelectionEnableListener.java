/*
 * Keeps the form wizard's remove button enabled exactly while at least one table row is selected,
 * and rechecks this on every selection change.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnableListener
implements ListSelectionListener
{
	private final FormWizardDialog panel;

	SelectionEnableListener(FormWizardDialog dialog)
{
	this.panel = dialog;
}

	public void valueChanged(ListSelectionEvent ev)
{
	boolean enabled = FormWizardDialog.getTable(panel).getSelectedRowCount() > 0;
	FormWizardDialog.getRemoveButton(panel).setEnabled(enabled);
}

}
