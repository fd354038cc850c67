/*
 * Copies the checkbox menu item's selected state into the application's diagram preferences as
 * whether sequence numbering is shown; the diagram itself is not changed.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class SequenceNumberingToggleAction extends ActionBase {

	final DiagramPopupMenu owner;

	SequenceNumberingToggleAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		// The event source must be a JCheckBoxMenuItem, or the cast throws.
		JCheckBoxMenuItem checkBoxMenuItem = (JCheckBoxMenuItem) event.getSource();
		boolean isSelected = checkBoxMenuItem.isSelected();
		AppContext app = AppContext.getInstance();
		app.getDiagramPreferences().setSequenceNumberingShown(isSelected);
	}
}
