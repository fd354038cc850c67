// Stand-in for JDeveloper's Extension SDK (oracle.ide.addin.Controller), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.addin;

import oracle.ide.IdeAction;

/** Handles an action in a context, and says whether it is enabled there. */
public interface Controller {

    /** Does the action; true when it was handled, so that no other controller is asked. */
    boolean handleEvent(IdeAction action, Context context);

    /** Sets the action's enabled state for the context; true when it did. */
    boolean update(IdeAction action, Context context);
}
