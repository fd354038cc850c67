/*
 * Closes the active diagram editor when its IDE command fires, and enables that command while such
 * an editor is open. Both methods get the editor the same way. Each returns false while the plugin
 * is absent or not initialized, or while no editor is active and opened.
 */
package app.ui;

import com.vp.vpsde.jd.views.DiagramEditor;

import java.util.Vector;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.editor.EditorManager;

public class CloseDiagramAction extends DiagramActionController {
    private final int commandId;

    public CloseDiagramAction(int commandId) {
        super(false);

        this.commandId = commandId;
    }

    public boolean performAction(IdeAction ideAction, Context context) {
        int menuItemId = ideAction.getCommandId();
        PluginCore plugin = PluginCore.getInstance();
        DiagramEditor actDiagramEditor = null;

        if (plugin != null) {
            if (plugin.isInitialized()) {
                actDiagramEditor = plugin.getViewManager().getActiveEditor();
            } else return false;
        } else return false;

        if (actDiagramEditor != null) {
            if (actDiagramEditor.isOpened()) {
                // Other command ids close nothing but still return true, because an opened editor
                // exists.
                if (menuItemId == this.commandId) {
                    Vector editorsToClose = new Vector();
                    editorsToClose.add(actDiagramEditor);
                    EditorManager.getEditorManager().closeEditors(editorsToClose);
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean updateAction(IdeAction ideAction, Context context) {
        PluginCore plugin = PluginCore.getInstance();
        DiagramEditor actDiagramEditor = null;

        if (plugin != null) {
            if (plugin.isInitialized()) {
                actDiagramEditor = plugin.getViewManager().getActiveEditor();
            } else return false;
        } else return false;

        if (actDiagramEditor != null) {
            if (actDiagramEditor.isOpened()) {
                int menuItemId = ideAction.getCommandId();

                // This method never calls setEnabled(false). With no opened editor it only returns
                // false.
                if (menuItemId == this.commandId) {
                    ideAction.setEnabled(true);
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
