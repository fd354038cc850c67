package app;

import org.eclipse.jface.action.IAction;

import app.ui.AbstractDiagramEditor;
import app.ui.DiagramEditorController;
import app.ui.WorkbenchActionBase;

/**
 * An action on the diagram of the active diagram editor through its controller (zoom, export of
 * the diagram). It is enabled while a diagram editor is active; the work is done in execute.
 */
public abstract class ActiveDiagramAction extends WorkbenchActionBase {

    /**
     * run only hands over to execute, where the subclasses put their work.
     */
    public void run(IAction action) throws Throwable {
        execute(action);
    }

    public abstract void execute(IAction action) throws Throwable;

    /**
     * Enabled only while the active diagram editor has a controller.
     */
    public boolean isEnabled(Object target) {
        return getController() != null;
    }

    /** The controller of the active diagram editor, or null when none is active. */
    public DiagramEditorController getController() {
        AbstractDiagramEditor editor = getActiveDiagramEditor();
        return editor == null ? null : editor.getController();
    }
}
