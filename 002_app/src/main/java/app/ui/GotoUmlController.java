package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

/** Go to the modeler (JDeveloper add-in): shows the modeler's main window in front. */
public class GotoUmlController implements Controller {

    /**
     * Always shows the modeler and reports the action as handled; enabling is left to update.
     */
    public boolean handleEvent(IdeAction action, Context context) {
        ModelManager.getInstance().showModeler();
        return true;
    }

    /** Enabled while a model is open in the modeler. */
    public boolean update(IdeAction action, Context context) {
        // Enabled only while a project session is open.
        action.setEnabled(ProjectSession.getInstance().isOpen());
        return true;
    }
}
