package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * A menu command written in the IDE's action style with a mnemonic (CustomizeUseCaseRanksAction):
 * it does its work in performAction and says when it can run by isEnabledFor; on the modeler's
 * menus it runs as a ToolbarAction (AbstractShapeAction).
 */
public abstract class MenuAction extends AbstractShapeAction {

    protected MenuAction(char mnemonic) {
        super(mnemonic, null);
    }

    public abstract void performAction(AnActionEvent event);

    /**
     * Enabled by default; subclasses override this to restrict when the command runs.
     */
    public boolean isEnabledFor(AnActionEvent event) {
        return true;
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        // These bridge the toolbar action's calls to performAction and isEnabledFor, which
        // subclasses override instead.
        performAction(e);
    }

    @Override
    public boolean isAvailable(AnActionEvent e) {
        return isEnabledFor(e);
    }
}
