package app.ui;

import java.awt.Component;

/**
 * What the items of a context menu opened over an editor (MultiplicityEditor.showPopupMenu) are
 * performed with: the component the menu is shown on, the object they act on besides the menu's
 * element (null where none) and the callback that gives their plug-in context.
 */
public class ActionHandler implements java.awt.event.ActionListener {

    private final Component invoker;

    private final Object target;

    private final MenuCallback callback;

    public ActionHandler(Component invoker, Object target, MenuCallback callback) {
        this.invoker = invoker;
        this.target = target;
        this.callback = callback;
    }

    /** The click of a New Model Element button (the invoker). */
    public ActionHandler(NewElementButton button) {
        this(button, null, null);
    }

    /**
     * A click of a New Model Element button adds a model ("Model") to the repository of the tree
     * it follows: under the element selected, else at the top; nothing where the tree shows no
     * repository. Other handlers are not clicked.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // Only a New Model Element button as invoker acts. Handlers made for context menus ignore
        // the click.
        if (!(invoker instanceof NewElementButton)) {
            return;
        }
        NewElementButton button = (NewElementButton) invoker;
        ModelRepository2 repository = button.getSelectedNode();
        // The tree shows no repository, so nothing is created.
        if (repository == null) {
            return;
        }
        ModelElement2 parent = button.getElement();
        // The flag is true only when no element is selected, so the model goes at the top. With a
        // selected element, the model is added as its child.
        ModelElement2 model = repository.createElement("Model", parent == null);
        if (parent != null) {
            parent.addChild(model);
        }
    }

    public Component getInvoker() {
        return invoker;
    }

    public MenuCallback getCallback() {
        return callback;
    }
}
