package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Listener for state machine name click from combo menu
 */
class StateMachineNameListener implements ActionListener
{
	final StateMachineChooser owner;
	
	StateMachineNameListener(StateMachineChooser owner)
	{
		this.owner = owner;
	}
	
	/**
	 * implements ActionListener
	 * @param event the action event that occurred.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Get selected menu item and determine original name
		ComboMenuItem mi = (ComboMenuItem)owner.comboBox.getSelectedItem();
		ModelElementUI ui = (ModelElementUI)mi.getValue();
		ModelElement2 sm = ui.getMetaModelElement();
		// When the value is not itself a ModelElement2, the item is switched to hold the
		// underlying meta model element.
		if (!(ui instanceof ModelElement2))
		{
			mi.setValue(sm);
		}

		// Prompt the user for the modified the name
		NameDialogFactory nameDiag = NameDialogFactory.getInstance();
		// Unless the rename was confirmed, nothing changes.
		if (nameDiag.showDialog(nameDiag.createRenameDialog(owner.project, sm, owner.dialogContext), SwingUtilities.getRoot(owner)) == NameDialogFactory.OK)
		{
			// Update name in menu item
			String name = sm.getNickname();
			mi.setText(name);

			// See if menu item needs moved
			int menuIndex = owner.comboBox.getSelectedIndex();
			// A null name leaves newIndex at 1, so the item moves to the top of the sorted range.
			int newIndex = 1, menuItemCount = owner.comboModel.getSize();
			if (name != null)
			{
				boolean found = false;
				// Same ordering rule as creation: stop at the first name sorting after the new
				// one, or at the first non-model item.
				for (int i = 1; (!found) && (i < menuItemCount); i++)
				{
					newIndex = i;
					ComboMenuItem nmi = (ComboMenuItem)owner.comboModel.getElementAt(i);
					if (nmi.getValue() instanceof ModelElementUI)
					{
						if (name.compareToIgnoreCase(nmi.getText()) < 0)
							found = true;
					}
					else
						found = true;
				}
			}

			// Reposition menu item if required in alpha order
			if (menuIndex != newIndex)
			{
				owner.comboModel.removeElementAt(menuIndex);
				// Removing the item first shifts later positions down by one. For example, moving
				// from 2 to 5 inserts at 4.
				if (newIndex > menuIndex)
					newIndex--;
				owner.comboModel.insertElementAt(mi, newIndex);
				owner.comboBox.setSelectedIndex(newIndex);
				owner.comboBox.requestFocus();
			}
		}
	}
}
