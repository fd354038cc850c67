/*
 * When the diagram may be edited, parses the menu item's action command as an integer and sets it
 * as the interaction diagram's sequence number handling, inside a compound edit.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class SequenceNumberHandlingAction extends ActionBase {
	final DiagramPopupMenu owner;

	SequenceNumberHandlingAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		if (EditPermissions.canEdit(owner.diagram)) {
			CompoundEdit compoundEdit = new CompoundEdit();
			compoundEdit.setDescriptor(new MenuItemDescriptor(owner.diagram, "Sequence Number Handling", 1));
			compoundEdit.begin(0);
			((InteractionDiagram) owner.diagram).setSequenceNumberHandling(Integer.parseInt(event.getActionCommand()));
			compoundEdit.end();
		}
	}
}
