package app;

import app.ui.AbstractDiagramEditor;
import app.ui.WorkbenchActionBase;

/**
 * An action on the elements of the active diagram editor (undo, redo, find, jump). It is enabled while a diagram editor is active.
 */
public abstract class ElementEditorAction extends WorkbenchActionBase {

    /**
     * Only whether a diagram editor is active counts; the selection argument is unused.
     */
    public boolean isEnabled(Object selection) {
        return getEditor() != null;
    }

    /** The active diagram editor, or null. */
    public AbstractDiagramEditor getEditor() {
        return getActiveDiagramEditor();
    }
}
