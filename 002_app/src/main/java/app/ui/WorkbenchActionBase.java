package app.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * The root of the Eclipse plug-in's action classes (com.vp.vpsde.ec.actions). The host's action
 * (the IAction of a menu item or tool item, getItem) runs it through run(IAction) and asks
 * isEnabled and isChecked when the selection changes (EditorSupport.DelegateAction). An action
 * works on the diagram editor made active last, unless it was given one through setActiveEditor.
 */
public abstract class WorkbenchActionBase {

    private IAction item;

    private AbstractDiagramEditor activeEditor;

    /**
     * Tells "given null" from "never given": once setActiveEditor has run, even with a part that
     * is no diagram editor, the plug-in's active editor is no longer consulted.
     */
    private boolean editorGiven;

    /** Does the action's work; the host reports what it throws. */
    public abstract void run(IAction action) throws Throwable;

    public boolean isEnabled(Object selection) {
        return true;
    }

    public boolean isChecked(Object selection) {
        return false;
    }

    /** The host's action that shows this one. */
    public IAction getItem() {
        return item;
    }

    public void setItem(IAction item) {
        this.item = item;
    }

    /** Makes the part the editor the action works on; a part that is no diagram editor gives none. */
    public void setActiveEditor(IEditorPart part) {
        activeEditor = part instanceof AbstractDiagramEditor ? (AbstractDiagramEditor) part : null;
        editorGiven = true;
    }

    /** The diagram editor the action works on, or null. */
    protected AbstractDiagramEditor getActiveDiagramEditor() {
        if (editorGiven) {
            return activeEditor;
        }
        VPSDEECPlugin plugin = VPSDEECPlugin.getInstance();
        // With no plug-in instance there is no editor, and null is returned rather than failing.
        return plugin == null ? null : plugin.getEditorSupport().getActiveEditor();
    }
}
