package app;

import app.ui.AbstractDiagramEditor;
import app.ui.WorkbenchActionBase;

/**
 * An action on the diagram of the active diagram editor (selection, grid, bookmarks). It is enabled while a diagram editor is active.
 */
public abstract class DiagramEditorAction extends WorkbenchActionBase {

    /**
     * The selection is not consulted; only whether a diagram editor is active counts.
     */
    public boolean isEnabled(Object selection) {
        return getEditor() != null;
    }

    /** The active diagram editor, or null. */
    public AbstractDiagramEditor getEditor() {
        return getActiveDiagramEditor();
    }
}
