package app.ui;

import java.awt.event.ActionEvent;

/**
 * Save Project: saves the project open in the main window; on while one is open.
 */
public class SaveAction extends ToolbarAction {

    public SaveAction() {
        super(Localizer.getInstance().translate("Save Project"), (javax.swing.Icon) null);
    }

    protected boolean computeEnabled() {
        ProjectFrame frame = ProjectFrame.getInstance();
        // Off when there is no main window or no project is open in it.
        return frame != null && frame.getCurrentProject() != null;
    }

    protected void performAction(ActionEvent e) {
        // Saves through the same frame that computeEnabled checks.
        ProjectFrame.getInstance().getCommands().saveProject();
    }
}
