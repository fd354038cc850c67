package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * Cuts the current selection.
 */
public class CutAction extends AbstractShapeAction {
    /**
     * Creates the action
     */
    public CutAction() {
        super("icons/toolbar/Cut.png");
    }

    /**
     * The title of the action
     * 
     * @return A string.
     */
    protected String getTitle() {
        // Only "Cut" is translated; the UML suffix is always appended.
        return Localizer.getInstance().translate("Cut") + " (UML)";
    }

    /**
     * Cuts the current selection.
     * 
     * @param e
     *            The event that brought us here.
     */
    public void actionPerformed(AnActionEvent e) {
        try {
            // A missing editor or a failing cut is logged as a warning and otherwise ignored.
            AppContext.getInstance().getWorkspace().getActiveEditor().cut();
        } catch (Exception ex) {
            ErrorLog.logWarning(ex);
        }
    }

    /**
     * Checks if the action is available in the current context.
     * 
     * @param e
     *            The event that brought us here.
     */
    public boolean isAvailable(AnActionEvent e) {
        // Disabled without an open project, so no editor is looked up.
        if (!AppContext.getInstance().hasProject()) {
            return false;
        }

        EditorSession session = AppContext.getInstance().getWorkspace().getActiveEditor();

        if (session != null) {
            try {
                return session.canCut();
            } catch (Exception ex) {
                // An exception from canCut is logged and the action reported as unavailable.
                ErrorLog.logWarning(ex);
            }
        }

        return false;
    }
}
