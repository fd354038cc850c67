package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's main tool bar gets the modeler's tool bar commands.
 */
public class ToolbarMenus extends IdeMenus {

    String getGroupId() {
        // Id of the IDE's main toolbar group that the commands go into.
        return "MainToolBar";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        List<AnAction> commands = new java.util.ArrayList<AnAction>();
        ToolbarAction[] actions = frame.getToolbarActions();
        for (int i = 0; i < actions.length; i++) {
            // Each command wraps the frame's Swing action, so enabled state and work stay with the
            // ToolbarAction. The frame's order is kept.
            commands.add(new ModelerCommandAction(actions[i].getAction()));
        }
        return commands;
    }
}
