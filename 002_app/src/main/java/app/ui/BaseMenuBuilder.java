package app.ui;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * Fills a menu with the actions of a component (its ComponentContext), one item each, labelled
 * with the action's name translated; a null action parts the items with a separator. Subclasses
 * add their own items around these (MenuItemBuilder adds none).
 */
public class BaseMenuBuilder {

    private final ComponentContext context;

    /**
     * A null context is refused here, so populateMenu never needs to check it.
     */
    public BaseMenuBuilder(ComponentContext context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("no component");
        }
        this.context = context;
    }

    public ComponentContext getContext() {
        return context;
    }

    protected void populateMenu(JMenu menu, Localizer localizer) {
        Action[] actions = context.getActions();
        for (int i = 0; i < actions.length; i++) {
            // A null in the action array marks where a separator goes.
            if (actions[i] == null) {
                menu.addSeparator();
            } else {
                // The item's text is replaced by the translated name; an action with no NAME value
                // is labelled with the translation of "null".
                menu.add(actions[i]).setText(localizer.translate(String.valueOf(actions[i].getValue(Action.NAME))));
            }
        }
    }
}
