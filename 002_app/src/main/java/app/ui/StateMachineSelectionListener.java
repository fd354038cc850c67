package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * Listener for state machine selection from combo menu
 */
class StateMachineSelectionListener implements ActionListener
{
	final StateMachineChooser owner;
	
	StateMachineSelectionListener(StateMachineChooser owner)
	{
		this.owner = owner;
	}
	
	/**
	 * implements ActionListener
	 * @param event the action event that occurred.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Get menu item
		ComboMenuItem mi = (ComboMenuItem)owner.comboBox.getSelectedItem();
		// The value may be a ModelElementUI, the CREATE_ITEM marker, or something else.
		Object ui = mi.getValue();
		
		// Enable / disable the name button
		owner.nameButton.setEnabled(ui instanceof ModelElementUI);
		
		// If selected create state machine ...
		if (ui == StateMachineChooser.CREATE_ITEM)
		{
			// Prompt the user for the name of the new state machine
			ModelElement2 sm = owner.project.createModelElement("StateMachine", false);
			NameDialogFactory nameDiag = NameDialogFactory.getInstance();
			// Any result but a confirmed dialog is treated as cancel.
			if (nameDiag.showDialog(nameDiag.createNameDialog(owner.project, sm, owner.dialogContext, null), SwingUtilities.getRoot(owner)) == NameDialogFactory.OK)
			{
				// Add menu item to menu at an appropriate location
				String name = sm.getNickname();
				if (name != null)
				{
					// Index 0 is skipped; the new item goes before the first item sorting after
					// its name, or before the first item that is not a ModelElementUI.
					int index = 1;
					int menuItemCount = owner.comboModel.getSize();
					boolean found = false;
					for (int i = 1; (!found) && (i < menuItemCount); i++)
					{
						index = i;
						ComboMenuItem mmi = (ComboMenuItem)owner.comboModel.getElementAt(i);
						if (mmi.getValue() instanceof ModelElementUI)
						{
							// Comparison ignores case, so "alpha" and "Alpha" sort as equal and
							// the new item goes after existing equal names.
							if (name.compareToIgnoreCase(mmi.getText()) < 0)
								found = true;
						}
						else
							found = true;
					}
					
					ComboMenuItem nmi = new ComboMenuItem(name, IconLoader.loadIcon("icons/VPUML/diagram/statediagram/StateMachine.png"), sm);
					// If the loop finds no stopping point, index stays at the last item position,
					// or 1 when the list has only one entry.
					owner.comboModel.insertElementAt(nmi, index);
					owner.comboBox.setSelectedIndex(index);
					owner.lastSelection = nmi;
				}
				
				// Ensure the name button is enabled
				owner.nameButton.setEnabled(true);
				owner.stateMachineCreated = true;
			}
			// Cancelled - delete the created state machine
			else
			{
				// Cancelling removes the state machine that was created before the dialog opened,
				// so no unnamed element is left.
				sm.delete(null);
				// Restore original menu selection
				owner.comboBox.setSelectedItem(owner.lastSelection);
			}
			
			// And ensure menu closed properly
			
			MenuSelectionManager mgr = MenuSelectionManager.defaultManager();
			// Clears any open menu path so the combo popup closes after creating or cancelling.
			mgr.clearSelectedPath();
		}
		
		// Remembered so a later cancelled create can restore this selection.
		if (ui != StateMachineChooser.CREATE_ITEM)
			owner.lastSelection = mi; 
	}
}
