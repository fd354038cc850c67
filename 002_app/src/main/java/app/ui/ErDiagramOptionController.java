package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * A check box of an ER diagram's menu that sets one of the diagram's boolean options, by its key,
 * as one undo step named by the item; a diagram that may not be changed stays as it is, and the
 * check box shows its value again (ShowStoredProceduresController,
 * ShowStoredProcedureStereotypesController).
 */
abstract class ErDiagramOptionController extends ActionBase {

    final StoredProcedureMenuListener owner;

    private final String key;

    private final String name;

    ErDiagramOptionController(StoredProcedureMenuListener owner, String key, String name) {
        this.owner = owner;
        this.key = key;
        this.name = name;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ErDiagram diagram = (ErDiagram) owner.dView.diagram;
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) event.getSource();
        // Swing has already flipped the check box by now, so a diagram that may not be edited sets
        // the box back to the stored value.
        if (!EditPermissions.canEdit(diagram)) {
            item.setSelected(diagram.getModelPropertyAsBoolean(key));
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(diagram, name, 1));
        // The edit opens before the change, so the recorded change and the new value form one undo
        // step.
        edit.begin(0);
        ChangeRecorder recorder = ChangeRecorder.getInstance();
        // The change is recorded only while recording runs and is not suspended, and always before
        // the value changes.
        if (recorder != null && recorder.isRecording() && !recorder.isSuspended()) {
            recorder.record(new PropertyChange(diagram, key, Boolean.TYPE));
        }
        diagram.setModelPropertyAsBoolean(key, item.isSelected());
        // Closes the undo step after the value is set.
        edit.end();
    }
}
