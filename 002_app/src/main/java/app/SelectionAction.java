package app;

import org.eclipse.jface.action.IAction;

import app.ui.AbstractDiagramEditor;
import app.ui.DiagramEditorController;
import app.ui.WorkbenchActionBase;

/**
 * An action on the selected shapes of the active diagram editor through its controller
 * (alignment, export of the selection). It is enabled while a diagram editor is active and a
 * shape is selected in it; the work is done in execute.
 */
public abstract class SelectionAction extends WorkbenchActionBase {

    public void run(IAction action) throws Throwable {
        execute(action);
    }

    /**
     * Does nothing by default, so subclasses need not override it.
     */
    public void execute(IAction action) throws Throwable {
    }

    public boolean isEnabled(Object target) {
        // Enabled only with an active editor whose controller has at least one shape selected.
        return getController() != null && getController().selectedShapes().length > 0;
    }

    /** The controller of the active diagram editor, or null when none is active. */
    public DiagramEditorController getController() {
        AbstractDiagramEditor editor = getActiveDiagramEditor();
        return editor == null ? null : editor.getController();
    }
}
