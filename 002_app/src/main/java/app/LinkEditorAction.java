package app;

import app.ui.AbstractDiagramEditor;

/**
 * An action on the link of the active diagram editor's selection (Open Link): the reference of the
 * model element of the shape selected first. It is enabled while that shape has one.
 */
public abstract class LinkEditorAction extends ElementEditorAction {

    public boolean isEnabled(Object selection) {
        // hasLink is asked only once an active editor has been found.
        return getEditor() != null && getEditor().hasLink();
    }

    /** The active diagram editor, or null. */
    public AbstractDiagramEditor getEditor() {
        return super.getEditor();
    }
}
