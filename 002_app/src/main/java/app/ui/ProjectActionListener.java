package app.ui;

import java.awt.Component;

class ProjectActionListener implements ItemChangeListener {
	final ProjectPanel owner;
	
	ProjectActionListener(ProjectPanel owner) {
		super();
		this.owner = owner;
	}
	
	/**
	 * Replaces an item within the primary list.
	 */
	public void replaceItem(InlineEditorControls h, InlineEditorControls f, Component c) {
		// The owner's parameter order takes f before h, the reverse of this method's.
		owner.replaceItem(owner.primaryList, f, h, c);
	}

	/**
	 * Resets the item in the primary list.
	 */
	public void resetItem() {
		owner.resetItem(owner.primaryList);
	}
	
	/**
	 * Adds the item to the primary list.
	 */
	public void addItem(InlineEditorControls f) {
		owner.addItem(owner.primaryList, f);
	}
	
	/**
	 * Removes the item from the primary list.
	 */
	public void removeItem(InlineEditorControls f) {
		owner.removeItem(owner.primaryList, f);
	}

	/**
	 * Refresh the display of the item editors.
	 */
	public void refreshItems() {
		owner.refreshItems();
	}
	
}
