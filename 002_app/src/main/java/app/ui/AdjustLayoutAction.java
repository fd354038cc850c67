/*
 * When the owner's diagram may be edited, runs the menu item's command on it inside a compound
 * edit labelled Adjust Layout.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class AdjustLayoutAction extends ActionBase {
	final DiagramPopupMenu owner;

	AdjustLayoutAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		if (EditPermissions.canEdit(owner.diagram)) {
			CompoundEdit compoundEdit = new CompoundEdit();
			compoundEdit.setDescriptor(new MenuItemDescriptor(owner.diagram, "Adjust Layout", 0));
			compoundEdit.begin(0);
			// The command comes from the event's action command, not a fixed string.
			owner.diagram.runCommand(event.getActionCommand());
			compoundEdit.end();
		}
	}
}
