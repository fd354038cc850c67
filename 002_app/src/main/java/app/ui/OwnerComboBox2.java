package app.ui;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

class OwnerComboBox2 extends JComboBox {
	
	// The owning pane.
	final ProjectPanel owner;
	
	/**
	 * Basic constructor, caching the pane that owns the ComboBox.
	 */
	OwnerComboBox2(ProjectPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Ignores the selection unless the pane is editable or the primary list
	 * has items; selecting the current item is deferred to a later task.
	 */
	@Override
	public void setSelectedItem(Object anObject) {
		// Same rule as OwnerComboBox: proceed when the pane is editable or the primary list has
		// items.
		if (owner.editable.isEnabled() || owner.primaryList.hasItems()) {
			if (owner.selectedItem == anObject) {
				SwingUtilities.invokeLater(new ComboSelectionTask2(this));
			}
			else {
				super.setSelectedItem(anObject);			
			}
		}
	}
	
}
