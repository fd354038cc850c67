package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Show Stored Procedure Stereotypes on an ER diagram's menu: sets from its check box whether the
 * diagram shows the stereotypes of its stored procedures, as one undo step; a diagram that may not
 * be changed stays as it is.
 */
class ShowStoredProcedureStereotypesController extends ActionBase {

    final StoredProcedureMenuListener owner;

    ShowStoredProcedureStereotypesController(StoredProcedureMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ErDiagram diagram = (ErDiagram) owner.dView.diagram;
        boolean shown = ((JCheckBoxMenuItem) event.getSource()).isSelected();
        if (!EditPermissions.canEdit(diagram)) {
            ((JCheckBoxMenuItem) event.getSource()).setSelected(diagram.isShowStoredProcedureStereotypes());
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(diagram, "Show Stored Procedure Stereotypes", 1));
        edit.begin(0);
        ChangeRecorder recorder = ChangeRecorder.getInstance();
        if (recorder != null && recorder.isRecording() && !recorder.isSuspended()) {
            recorder.record(new PropertyChange(diagram, ErDiagram.SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, Boolean.TYPE));
        }
        diagram.setShowStoredProcedureStereotypes(shown);
        edit.end();
    }
}
