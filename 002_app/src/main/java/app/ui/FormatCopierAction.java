/*
 * Popup action that copies the format of the active diagram editor. The constructor registers it
 * with the workspace action registry. updateState keeps the action handed in and sets its icon,
 * localized label and enabled flag. refresh reruns updateState with that stored action, so it
 * relies on an earlier updateState call.
 */
package app.ui;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

import java.awt.event.ActionEvent;

public class FormatCopierAction extends ActionBase implements PopupActionHandler {

    private DefaultAction action = null;

    public FormatCopierAction() {
        getWorkspace().getActionRegistry().register(this);
    }

    public DefaultAction getAction() {
        return action;
    }

    public void actionPerformed(ActionEvent e) {
        DiagramEditor ct = getWorkspace().getDiagramManager().getActiveEditor();
        // No active editor means the action silently does nothing.
        if (ct != null) {
            ct.copyFormat();
        }
    }

    public void updateState(IPopupContext context, DefaultAction action) {
        this.action = action;

        try {
            action.getProxy().putValue("SmallIcon", Icons.get(Icons.FORMAT_COPIER));
            action.getProxy().putValue("Name", Localizer.getInstance().translate(getLabel()));

            DiagramEditor ct = getWorkspace().getDiagramManager().getActiveEditor();
            // Starts from whether the workspace is editable, then each following check can only
            // turn it off. For example, an editable workspace with a diagram open still disables
            // the action if the editor's canCopyFormat returns false.
            Boolean enabled = new Boolean(getWorkspace().getEditState().isEditable());
            if (ct == null && enabled) {
                enabled = new Boolean(false);
            }
            if (ct != null && !ct.canCopyFormat()) {
                enabled = new Boolean(false);
            }
            if (!getWorkspace().getDiagramManager().isDiagramOpen()) {
                enabled = new Boolean(false);
            }

            action.getProxy().putValue("enabled", enabled);
        } catch (Exception e) {
            // Any failure while updating the proxy is reported rather than thrown to the popup
            // framework.
            ErrorReporter.report(e);
        }

    }

    public void refresh() {
        // The popup context is passed as null; updateState does not read it.
        updateState(null, action);
    }

    public String getLabel() {
        return "Format Copier";
    }
}
