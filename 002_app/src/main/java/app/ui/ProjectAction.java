package app.ui;

import org.eclipse.jface.action.IAction;

/**
 * An action of the Eclipse plug-in on the project open in the modeler (its exports and imports),
 * through the project's controller. It is enabled while a project is open; the work is done in
 * execute.
 */
public abstract class ProjectAction extends WorkbenchActionBase {

    /**
     * The action's work is always done by execute, so subclasses override execute rather than run.
     */
    public void run(IAction action) throws Throwable {
        execute(action);
    }

    public void execute(IAction action) throws Throwable {
    }

    public boolean isEnabled(Object target) {
        return ProjectSession.getInstance().isOpen();
    }

    public ProjectActionController getController() {
        return ProjectActionController.getInstance();
    }

    /**
     * Runs on a diagram for an element given as XML (DiagramElementAction): only on a diagram of
     * the project, and then tells the callback; answers whether it ran.
     */
    public boolean execute(com.vp.plugin.diagram.IDiagramUIModel target, EventInfo eventInfo,
            com.vp.plugin.model.IProject project, ElementCallback callback) {
        // Only the very project object counts, not an equal one; with a null target or project the
        // callback is never told.
        if (target == null || project == null || target.getProject() != project) {
            return false;
        }
        callback.done(target);
        return true;
    }
}
