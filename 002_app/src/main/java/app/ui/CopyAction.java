package app.ui;

import java.awt.event.ActionEvent;

/**
 * Copy: copies the selection of the active editor (EditorSession.copy); on while a project is open
 * and the editor can copy.
 */
public class CopyAction extends ToolbarAction {

    public CopyAction() {
        super(Localizer.getInstance().translate("Copy"), (javax.swing.Icon) null);
    }

    protected boolean computeEnabled() {
        // The project is checked first because the workspace is asked for only while a project is
        // open.
        if (!AppContext.getInstance().hasProject()) {
            return false;
        }
        EditorSession session = AppContext.getInstance().getWorkspace().getActiveEditor();
        return session != null && session.canCopy();
    }

    protected void performAction(ActionEvent e) {
        // This assumes the active editor that computeEnabled found is still there when the action
        // runs.
        AppContext.getInstance().getWorkspace().getActiveEditor().copy();
    }
}
