package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

/**
 * A JDeveloper command of the modeler's diagrams: performAction does it, updateAction enables it
 * where it applies; where updateAction does not apply, the command takes the state given here.
 */
public abstract class DiagramActionController implements Controller {

    private final boolean enabledOtherwise;

    protected DiagramActionController(boolean enabledOtherwise) {
        this.enabledOtherwise = enabledOtherwise;
    }

    public abstract boolean performAction(IdeAction action, Context context);

    public abstract boolean updateAction(IdeAction action, Context context);

    public boolean handleEvent(IdeAction action, Context context) {
        return performAction(action, context);
    }

    public boolean update(IdeAction action, Context context) {
        // When updateAction returns true, it has set the state itself. When it returns false, the
        // state is forced to the given one.
        if (!updateAction(action, context)) {
            action.setEnabled(enabledOtherwise);
        }
        // This always reports the update as handled.
        return true;
    }
}
