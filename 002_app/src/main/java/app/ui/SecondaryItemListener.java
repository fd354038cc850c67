package app.ui;

import java.awt.Component;

class SecondaryItemListener implements ItemChangeListener {
	
	// The owner of the listener.
	final ProjectPanel owner;
	
	/**
	 * Basic constructor.
	 */
	SecondaryItemListener(ProjectPanel owner) {
		super();
		this.owner = owner;
	}
	
	/**
	 * Replaces an item within the secondary list.
	 */
	public void replaceItem(InlineEditorControls h, InlineEditorControls f, Component c) {
		// The owner takes f before h, the reverse of this method's order.
		owner.replaceItem(owner.secondaryList, f, h, c);
	}
	
	public void resetItem() {
		// Resets the item in the secondary list.
		owner.resetItem(owner.secondaryList);
	}

	/**
	 * Adds the item to the secondary list.
	 */
	public void addItem(InlineEditorControls f) {
		owner.addItem(owner.secondaryList, f);
	}
	
	/**
	 * Removes the item from the secondary list.
	 */
	public void removeItem(InlineEditorControls f) {
		owner.removeItem(owner.secondaryList, f);
	}
	
	/**
	 * Refresh the display of the item editors.
	 */
	public void refreshItems() {
		owner.refreshItems();
	}
	
}
