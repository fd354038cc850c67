package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The popup menu of the IDE's project view (its browser of sources) gets the modeler's commands between sources and model: the Tools menu's Reverse Java Classes... and Generate Code....
 */
public class BrowserMenus extends IdeMenus {

    String getGroupId() {
        return "ProjectViewPopupMenu";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        // The labels are translated before they are passed, so they have to match the Tools menu's
        // labels in the current language.
        return menuCommands(frame, "Tools", new String[] {Localizer.getInstance().translate("Reverse Java Classes..."), Localizer.getInstance().translate("Generate Code...")});
    }
}
