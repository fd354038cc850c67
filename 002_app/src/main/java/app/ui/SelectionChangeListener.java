package app.ui;

import java.awt.Component;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tells every SelectableContainer inside the panel whether it is the one at
 * the minimum selected index.
 */
class SelectionChangeListener implements ListSelectionListener {
	/**
	 * Listener that marks only the child at the minimum selected index as selected.
	 */
	final private SelectablePanel panel;

	/**
	 * Creates a new SelectionChangeListener.
	 *
	 * @param container
	 *            The panel whose child containers will be notified of a
	 *            selection change.
	 */
	private SelectionChangeListener(final SelectablePanel container) {
		super();
		this.panel = container;
	}

	public void valueChanged(final ListSelectionEvent e) {
		// When nothing is selected this is -1, so every container is deselected.
		final int index = panel.selectionModel.getMinSelectionIndex();
		final Component[] components = panel.getComponents();

		for (int i = 0; i < components.length; i++) {
			// Component position i is compared against the list index, so panel children must
			// follow list order.
			if (components[i] instanceof SelectableContainer) {
				((SelectableContainer) components[i]).setSelected(i == index);
			}
		}
	}

	SelectionChangeListener(final SelectablePanel p, final SelectionChangeListenerAccess obj) {
		this(p);
	}
}
