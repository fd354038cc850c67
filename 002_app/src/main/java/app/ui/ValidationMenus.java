package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's Analyze menu gets the modeler's checks of the model: the Tools menu's quality checker and Model Quality....
 */
public class ValidationMenus extends IdeMenus {

    String getGroupId() {
        return "AnalyzeMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        // The entries are named by their labels in the Tools menu, so these texts must match that
        // menu's labels.
        return menuCommands(frame, "Tools", new String[] {frame.getLabel(971), Localizer.getInstance().translate("Model Quality...")});
    }
}
