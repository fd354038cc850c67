/*
 * Opens the ElaborView manager held by the workspace's diagram manager, and is offered only once
 * the application context reports itself ready.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class ElaborViewAction extends AbstractShapeAction {
    public ElaborViewAction() {
        // The character and icon path are handed to the base action, which decides how they are
        // used.
        super('A', "icons/VPUML/toolbar/ElaborView.png");
    }

    protected String getName() {
        return Localizer.getInstance().getString("ElaborView Manager...");
    }

    public void execute(AnActionEvent event) {

        AppContext.getInstance().getWorkspace().getDiagramManager().getElaborView().open();

    }

    public boolean isAvailable(AnActionEvent event) {
        if (!AppContext.getInstance().isReady()) {
            return false;
        }
        return true;
    }

}
