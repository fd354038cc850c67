// Stand-in for JBuilder's OpenTools API (com.borland.primetime.actions.UpdateAction), which no
// registry serves: only the members this program calls.
package com.borland.primetime.actions;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/** An item of the IDE's menus and tool bars whose enabled state the IDE asks (isEnabled) before showing it. */
public abstract class UpdateAction extends AbstractAction {

    public UpdateAction(String name, char mnemonic, String description) {
        super(name);
        putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
        putValue(Action.SHORT_DESCRIPTION, description);
    }

    public void setSmallIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }
}
