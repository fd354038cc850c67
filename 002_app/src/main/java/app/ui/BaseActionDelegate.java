package app.ui;

import org.eclipse.jface.action.IAction;

/** An action of the Eclipse plug-in whose work is execute (WorkbenchActionBase.run calls it). */
public abstract class BaseActionDelegate extends WorkbenchActionBase {

    public void run(IAction action) throws Throwable {
        // Whatever execute throws passes on to the caller unchanged.
        execute(action);
    }

    public abstract void execute(IAction action) throws Throwable;
}
