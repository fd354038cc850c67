package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.ide.model.Element;
import oracle.jdeveloper.model.JProject;

/**
 * Added to JDeveloper's Remove from IDE: a JDeveloper project removed whose model is open in the
 * modeler has it saved and closed first; the IDE then removes the project.
 */
public class RemoveFromIdeController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        // A missing context counts as an empty selection, so nothing is saved or closed.
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof JProject && ModelManager.getInstance().isOpen((JProject) selection[i])) {
                ModelManager.getInstance().save();
                // A selected project whose model is open has its model saved and then closed
                // before the IDE removes it.
                ProjectFrame.getInstance().getCommands().closeProject();
            }
        }
        // False lets the IDE go on and remove the project itself.
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        return false;
    }
}
