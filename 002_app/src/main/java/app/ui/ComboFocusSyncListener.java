/*
 * When the combo editor loses focus, copies the text of the selected ActionItem into the owner's
 * text field. Gaining focus does nothing.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * A focus listener to synchronize the combobox value back to the text field.
 */
class ComboFocusSyncListener implements FocusListener
{
	private final ComboEditorPanel owner;

	ComboFocusSyncListener(ComboEditorPanel editPart)
	{
		this.owner=editPart;
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		// The syncing flag is raised around the copy and cleared in finally, so it is reset even
		// if reading the selection or setting the text throws.
		ComboEditorPanel.setSyncing(this.owner,true);
		try
		{
		JTextField text=ComboEditorPanel.getTextField(this.owner);
		ActionItem ie=(ActionItem) ComboEditorPanel.getComboBox(this.owner).
		                                 getSelectedItem();
		text.setText(ie.getText());
		}
		finally
		{
		ComboEditorPanel.setSyncing(this.owner,false);
		}
	}

	@Override
	public void focusGained(FocusEvent e)
	{
	}
}
