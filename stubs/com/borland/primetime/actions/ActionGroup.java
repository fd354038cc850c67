// Stand-in for JBuilder's OpenTools API (com.borland.primetime.actions.ActionGroup), which no
// registry serves: only the members this program calls.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * A group of the IDE's menus, tool bars and context menus: its actions and groups in order, shown
 * inline or, as a popup, as a submenu. Performed (a tool bar button), it runs its default action.
 */
public class ActionGroup extends AbstractAction {

    private final List<Action> actions = new ArrayList<Action>();

    private boolean popup;

    private int defaultAction = -1;

    public ActionGroup(String name) {
        super(name);
    }

    public void setMnemonic(char mnemonic) {
        putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
    }

    public void add(Action action) {
        actions.add(action);
    }

    public Action[] getActions() {
        return actions.toArray(new Action[actions.size()]);
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setSmallIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }

    public void setDefaultAction(int index) {
        defaultAction = index;
    }

    public Action getDefaultAction() {
        return defaultAction >= 0 && defaultAction < actions.size() ? actions.get(defaultAction) : null;
    }

    public void actionPerformed(ActionEvent event) {
        Action action = getDefaultAction();
        if (action != null && action.isEnabled()) {
            action.actionPerformed(event);
        }
    }
}
