/*
 * When the diagram may be edited, sets the interaction diagram's sequence numbering to the integer
 * in the menu item's action command, inside a compound edit labelled Sequence Numbering.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class SequenceNumberingAction extends ActionBase {

	final DiagramPopupMenu owner;

	SequenceNumberingAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		if (EditPermissions.canEdit(owner.diagram)) {
			CompoundEdit compoundEdit = new CompoundEdit();
			compoundEdit.setDescriptor(new MenuItemDescriptor(owner.diagram, "Sequence Numbering", 1));
			compoundEdit.begin(0);
			ChangeRecorder manager = ChangeRecorder.getInstance();
			// The property is recorded only when a recorder exists, is recording and is not
			// suspended, and always before the setter runs.
			if (manager != null && manager.isRecording() && !manager.isSuspended()) {
				manager.record(new PropertyChange(owner.diagram, "sequenceNumbering", Integer.TYPE));
			}

			((InteractionDiagram) owner.diagram).setSequenceNumbering(Integer.parseInt(event.getActionCommand()));
			compoundEdit.end();
		}
	}
}
