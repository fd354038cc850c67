package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's Edit menu gets the modeler's diagram editing commands: its own Edit menu's items (undo, redo, cut, copy, paste, delete, select all on the diagram shown).
 */
public class DiagramMenus extends IdeMenus {

    String getGroupId() {
        return "EditMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        return menuCommands(frame, "Edit", null);
    }
}
