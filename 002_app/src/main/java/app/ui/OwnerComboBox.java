package app.ui;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

class OwnerComboBox extends JComboBox {
	
	// The owning pane.
	final ProjectPanel owner;
	
	/**
	 * Basic constructor, caching the pane that owns the ComboBox.
	 */
	OwnerComboBox(ProjectPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Ignores the selection unless the pane is editable or the primary list
	 * has items; selecting the current item is deferred to a later task.
	 */
	@Override
	public void setSelectedItem(Object anObject) {
		// Selection is dropped only when the pane is not editable and the primary list is empty.
		if (!owner.editable.isEnabled() && !owner.primaryList.hasItems()) {
			return;
		}

		// Reselecting the current item (same reference) is deferred to a later task rather than
		// applied now.
		if (owner.selectedItem == anObject) {
			SwingUtilities.invokeLater(new ComboSelectionTask(this));
		}
		else {
			super.setSelectedItem(anObject);			
		}
	}
	
}
