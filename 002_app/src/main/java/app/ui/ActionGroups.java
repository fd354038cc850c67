package app.ui;

import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.DefaultActionGroup;

/** The IDE's action groups by id (ActionsController.getActionGroup): null where the id names none. */
public class ActionGroups {

    private static final ActionGroups INSTANCE = new ActionGroups();

    public static ActionGroups getInstance() {
        return INSTANCE;
    }

    public DefaultActionGroup find(String group) {
        AnAction action = ActionManager.getInstance().getAction(group);
        // An unknown id, or one naming a plain action or another kind of group, gives null.
        // Callers must check before adding to it.
        return action instanceof DefaultActionGroup ? (DefaultActionGroup) action : null;
    }
}
