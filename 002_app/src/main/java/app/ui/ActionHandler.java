package app.ui;

import java.awt.Component;

/**
 * What the items of a context menu opened over an editor (MultiplicityEditor.showPopupMenu) are
 * performed with: the component the menu is shown on, the object they act on besides the menu's
 * element (null where none) and the callback that gives their plug-in context.
 */
public class ActionHandler {

    private final Component invoker;

    private final Object target;

    private final MenuCallback callback;

    public ActionHandler(Component invoker, Object target, MenuCallback callback) {
        this.invoker = invoker;
        this.target = target;
        this.callback = callback;
    }

    public Component getInvoker() {
        return invoker;
    }

    public MenuCallback getCallback() {
        return callback;
    }
}
