package app;

import app.ui.AbstractDiagramEditor;
import app.ui.WorkbenchActionBase;

/**
 * An action on the selected shapes and connectors of the active diagram editor (copy, cut,
 * delete, group). It is enabled while a diagram editor is active and something is selected in it.
 */
public abstract class SelectionEditorAction extends WorkbenchActionBase {

    public boolean isEnabled(Object selection) {
        AbstractDiagramEditor editor = getEditor();
        // Enabled only when the active editor has a diagram view with something selected; a
        // missing view disables it.
        return editor != null && editor.getDiagramView() != null && editor.getDiagramView().getSelection().length > 0;
    }

    /** The active diagram editor, or null. */
    public AbstractDiagramEditor getEditor() {
        return getActiveDiagramEditor();
    }
}
