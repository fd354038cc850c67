package app.ui;

/**
 * The manager of the views that focus requests are made for.
 */
interface ViewManager {

    /** The diagram editor JDeveloper has open last, or null. */
    default com.vp.vpsde.jd.views.DiagramEditor getActiveEditor() {
        // Null when no editor is current or the current one is not a diagram editor.
        oracle.ide.editor.Editor editor = oracle.ide.editor.EditorManager.getEditorManager().getCurrentEditor();
        return editor instanceof com.vp.vpsde.jd.views.DiagramEditor ? (com.vp.vpsde.jd.views.DiagramEditor) editor : null;
    }
}
