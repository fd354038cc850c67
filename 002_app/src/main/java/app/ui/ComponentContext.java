package app.ui;

import javax.swing.Action;

/**
 * A component as a menu is built for it (BaseMenuBuilder): the actions it offers, in menu order.
 */
public interface ComponentContext {

    /**
     * The order here is the order of the menu's entries.
     */
    Action[] getActions();
}
