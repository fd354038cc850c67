package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Sets the toggle option of the menu's diagram. The cast requires that diagram to be an ErDiagram.
 */
class ErToggleOptionAction extends ActionBase {

	final DiagramPopupMenu dView;

	ErToggleOptionAction(DiagramPopupMenu dView) {
		super();
		this.dView = dView;
	}
	
	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		// The toggle is applied only when the diagram option feature is enabled; the new state
		// comes from the check box that fired the event.
		if (dView.isFeatureEnabled(EditionFeatures.diagramOption)) {
			((ErDiagram) dView.diagram).setToggleOption(((JCheckBoxMenuItem) e.getSource()).isSelected());
		}
	}

}
