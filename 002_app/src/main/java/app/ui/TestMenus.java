package app.ui;

import java.util.List;

import com.intellij.openapi.actionSystem.AnAction;

/**
 * The IDE's run and test popup group: the modeler has no commands of that kind (no test commands), so it gets none.
 */
public class TestMenus extends IdeMenus {

    String getGroupId() {
        return "RunContextGroup";
    }

    List<AnAction> getCommands(ProjectFrame frame) {
        // A new empty list on each call, so the group gets no commands.
        return new java.util.ArrayList<AnAction>();
    }
}
