// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.ActionManager), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

import java.util.HashMap;
import java.util.Map;

/** The IDE's actions and groups by id ("MainMenu", "ToolsMenu", "HelpMenu", ...). */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    private final Map<String, AnAction> actions = new HashMap<String, AnAction>();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public AnAction getAction(String id) {
        return id == null ? null : actions.get(id);
    }

    /** Registers the action under the id (the IDE's part for its own groups). */
    public void registerAction(String id, AnAction action) {
        actions.put(id, action);
    }
}
