package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's File menu gets the modeler's project commands: its own File menu's items (new, open, save, close the project).
 */
public class ModelMenus extends IdeMenus {

    String getGroupId() {
        return "FileMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        return menuCommands(frame, "File", null);
    }
}
