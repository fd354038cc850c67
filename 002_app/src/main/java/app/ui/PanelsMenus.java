package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's Window menu gets the modeler's Window menu's items: its diagram tabs, and Open Diagram....
 */
public class PanelsMenus extends IdeMenus {

    String getGroupId() {
        // The id of the IDE's own Window menu group, which these items join.
        return "WindowMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        return menuCommands(frame, "Window", null);
    }
}
