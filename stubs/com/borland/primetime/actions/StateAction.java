// Stand-in for JBuilder's OpenTools API (com.borland.primetime.actions.StateAction), which no
// registry serves: only the members this program calls.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/** A check item of the IDE's menus and tool bars: its state is read and set through the source. */
public abstract class StateAction extends AbstractAction {

    public StateAction(String name, char mnemonic, String description) {
        super(name);
        putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
        putValue(Action.SHORT_DESCRIPTION, description);
    }

    public void setSmallIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }

    public abstract boolean getState(Object source);

    public abstract void setState(Object source, boolean state);

    /** Turns the state over. */
    public void actionPerformed(ActionEvent event) {
        setState(event.getSource(), !getState(event.getSource()));
    }
}
