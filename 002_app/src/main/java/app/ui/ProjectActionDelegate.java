package app.ui;

import org.eclipse.jface.action.IAction;

/**
 * An action of the Eclipse plug-in on an Eclipse project (the teamwork commands): the project
 * selected in the workbench or the Diagram Tree, else the one whose model is open in the modeler.
 * It is enabled while a project is open in the modeler; the work is done in doExecute.
 */
public abstract class ProjectActionDelegate extends WorkbenchActionBase {

    public void run(IAction action) throws Throwable {
        doExecute(action);
    }

    public abstract void doExecute(IAction action) throws Throwable;

    public boolean isEnabled(Object target) {
        return ProjectSession.getInstance().isOpen();
    }
}
