/*
 * Abstract base for actions that carry a numeric id and a short display name taken from the
 * runtime class, both shown by toString; subclasses supply execution and output.
 */
package app.ui;

import java.io.IOException;

public abstract class BaseAction {
    private int actionId;
    private String name;

    protected BaseAction(int actionId) {
        this.actionId = actionId;
        // Strips the package from the class name, e.g. app.ui.FooAction becomes FooAction; a name
        // with no dot is kept whole.
        name = getClass().getName();
        int pos = name.lastIndexOf(".");
        name = pos >= 0 ? name.substring(pos+1) : name;
    }

    public abstract BaseAction execute(int l, ActionContext ctx, int actionId)
        throws IOException;

    public abstract void executeTo(int l, ActionOutput output)
        throws IOException;

    public int getActionId() {
        return actionId;
    }

    public String getName2() {
        return name;
    }

    public String toString() {
        return "Action " + getName2() + " (" + getActionId() + ")";
    }
}
