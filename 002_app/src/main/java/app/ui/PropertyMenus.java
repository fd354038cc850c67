package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's Tools menu gets the modeler's settings: the Tools menu's Options.
 */
public class PropertyMenus extends IdeMenus {

    /**
     * The id of the IDE's action group the commands are added to.
     */
    String getGroupId() {
        return "ToolsMenu";
    }

    /**
     * One command under the Tools menu, its label taken from the frame's labels.
     */
    List<AnAction> getCommands(ProjectFrame frame) {
        return menuCommands(frame, "Tools", new String[] {frame.getLabel(160)});
    }
}
