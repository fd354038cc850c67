package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

/**
 * Commit Project (JDeveloper add-in): stays disabled. It needs the modeler's teamwork client, which is
 * not available, so no model is ever a teamwork project here and a commit to the teamwork server cannot start.
 */
public class CommitProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        // False: the event is not handled here.
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        // The action is disabled on every update; true says this controller set its state.
        action.setEnabled(false);
        return true;
    }
}
