package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's Help menu gets the modeler's Help menu's items (About).
 */
public class HelpMenus extends IdeMenus {

    String getGroupId() {
        // The id of the IDE's action group that receives these items.
        return "HelpMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        return menuCommands(frame, "Help", null);
    }
}
