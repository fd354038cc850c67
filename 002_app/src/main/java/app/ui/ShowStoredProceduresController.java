package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Show Stored Procedures on an ER diagram's menu: sets from its check box whether the diagram
 * shows its stored procedures, as one undo step; a diagram that may not be changed stays as it is.
 */
class ShowStoredProceduresController extends ActionBase {

    final StoredProcedureMenuListener owner;

    ShowStoredProceduresController(StoredProcedureMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ErDiagram diagram = (ErDiagram) owner.dView.diagram;
        boolean shown = ((JCheckBoxMenuItem) event.getSource()).isSelected();
        if (!EditPermissions.canEdit(diagram)) {
            ((JCheckBoxMenuItem) event.getSource()).setSelected(diagram.isShowStoredProcedures());
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(diagram, "Show Stored Procedures", 1));
        edit.begin(0);
        ChangeRecorder recorder = ChangeRecorder.getInstance();
        if (recorder != null && recorder.isRecording() && !recorder.isSuspended()) {
            recorder.record(new PropertyChange(diagram, ErDiagram.SHOW_STORED_PROCEDURES_KEY, Boolean.TYPE));
        }
        diagram.setShowStoredProcedures(shown);
        edit.end();
    }
}
