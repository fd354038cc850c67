/*
 * Applies the checkbox state to the interaction diagram's auto-extend-activations flag, then
 * stores the same value in the application's diagram preferences. When a change recorder exists,
 * the change is wrapped in a compound edit and the property is recorded before the setter runs.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class AutoExtendActivationsAction extends ActionBase {
	final DiagramPopupMenu owner;

	AutoExtendActivationsAction(DiagramPopupMenu owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		boolean isSelected = ((JCheckBoxMenuItem) event.getSource()).isSelected();
		InteractionDiagram interactionDiagram = (InteractionDiagram) owner.diagram;
		ChangeRecorder coordinatedTransactionProcessor = ChangeRecorder.getInstance();
		CompoundEdit compoundEdit = null;
		if (coordinatedTransactionProcessor != null) {
			compoundEdit = new CompoundEdit();
			compoundEdit.setDescriptor(new MenuItemDescriptor(owner.diagram, "Auto Extend Activations", 1));
			compoundEdit.begin(0);
			// Recorded inside the open compound edit and before the setter call.
			coordinatedTransactionProcessor.record(new PropertyChange(interactionDiagram, "autoExtendActivations", Boolean.TYPE));
		}

		interactionDiagram.setAutoExtendActivations(isSelected);
		// Without a recorder the flag is still set, only with no compound edit to close.
		if (compoundEdit != null) {
			compoundEdit.end();
		}

		AppContext mainApplication = AppContext.getInstance();
		mainApplication.getDiagramPreferences().setAutoExtendActivations(isSelected);
	}
}
