package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The model actions of the code sync (ModelAction): an action that finds it cannot be done aborts
 * itself here, so it is not taken as done.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    private final List<ModelAction> aborted = new ArrayList<ModelAction>();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void abort(ModelAction action) {
        // Nothing in this class removes an aborted action, so the list only grows.
        aborted.add(action);
        DebugLog.info("aborted: " + action.getClass().getName());
    }

    public synchronized boolean isAborted(ModelAction action) {
        // Matched by equals, so an equal action counts as aborted too.
        return aborted.contains(action);
    }
}
