/*
 * A menu action that asks the active workbench window's commands to customize use case ranks. It
 * is enabled only while a model is open and both the product feature and the build flag for use
 * case ranks are true.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class CustomizeUseCaseRanksAction extends MenuAction {

    public CustomizeUseCaseRanksAction() {
        super('K');
    }

    protected String getText() {
        return Localizer.getInstance().translate("Customize Use Case Ranks...");
    }

    public void performAction(AnActionEvent anevent) {
        AppContext.getInstance().getWorkbench().getActiveWindow().getCommands().customizeUseCaseRanks();
    }

    public boolean isEnabledFor(AnActionEvent anactionevent) {
        return AppContext.getInstance().isModelOpen() && ProductFeatures.useCaseRanks && BuildFlags.useCaseRanks;
    }
}
