/*
 * Refreshes the project's group manager. The action is available only when the application is
 * ready, a session is open and the group manager reports groups.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class ProjectGroupAction extends AbstractShapeAction {
    protected String getName() {
        return Localizer.getInstance().getString("Group");
    }

    public void execute(AnActionEvent event) {
        try {
            AppContext.getInstance().getProject().getGroupManager().refresh();
        } catch (Exception e) {
            Log.error(e);
        }
    }

    public boolean isAvailable(AnActionEvent event) {
        // Readiness is checked first, so the session is queried only on a ready context.
        if (!AppContext.getInstance().isReady()) {
            return false;
        } else if (AppContext.getInstance().getSession().isOpen()) {
            try {
                // An exception while checking for groups is logged and makes the action
                // unavailable, instead of propagating.
                return AppContext.getInstance().getProject().getGroupManager().hasGroups();
            } catch (Exception e) {
                Log.error(e);
                return false;
            }
        } else {
            return false;
        }
    }
}
