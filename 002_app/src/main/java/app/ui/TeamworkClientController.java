package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

/**
 * Open Teamwork Client... (JDeveloper add-in): shows the modeler's teamwork client, as its Tools >
 * Open Teamwork Client does (the teamwork server page, ProjectFrame.openTeamworkClient).
 */
public class TeamworkClientController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        // False tells the caller the action was not handled.
        if (ProjectFrame.getInstance() == null) {
            return false;
        }
        ProjectFrame.getInstance().openTeamworkClient();
        return true;
    }

    /** Enabled once the modeler's main window is made (ModelInitializer). */
    public boolean update(IdeAction action, Context context) {
        action.setEnabled(ProjectFrame.getInstance() != null);
        // True means the update was handled, whether or not the action was enabled.
        return true;
    }
}
