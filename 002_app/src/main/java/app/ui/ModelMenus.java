package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's File menu gets the modeler's project commands: its own File menu's items (new, open, save, close the project),
 * and the plug-in's Export submenu (ExportActionGroup) after them.
 */
public class ModelMenus extends IdeMenus {

    String getGroupId() {
        return "FileMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        // The modeler's File menu commands come first; the Export submenu is filled from the
        // controller before it is added after them.
        List<AnAction> commands = menuCommands(frame, "File", null);
        ExportActionGroup export = new ExportActionGroup();
        export.fill(getController());
        commands.add(export);
        return commands;
    }
}
