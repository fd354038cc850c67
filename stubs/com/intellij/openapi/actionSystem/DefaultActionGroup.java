// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.DefaultActionGroup), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the IDE's menus (a menu, a popup, a tool bar) whose actions can be added and removed.
 * Here the actions are kept in order: first, last, or before/after the action of the id where
 * the group has it (else last).
 */
public class DefaultActionGroup extends AnAction {

    private final List<AnAction> children = new ArrayList<AnAction>();

    private boolean popup;

    public DefaultActionGroup(String text) {
        super(text);
    }

    /** A group without text of its own. */
    public DefaultActionGroup() {
        this(null);
    }

    /** Whether the group shows as a submenu of its own (else its actions show in place). */
    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public boolean isPopup() {
        return popup;
    }

    /** Adds the action last. */
    public void add(AnAction action) {
        children.add(action);
    }

    /** Adds a separator line last. */
    public void addSeparator() {
        children.add(Separator.getInstance());
    }

    public void add(AnAction action, Constraints constraints) {
        int index = children.size();
        if (constraints.myAnchor == Anchor.FIRST) {
            index = 0;
        } else if (constraints.myAnchor == Anchor.BEFORE || constraints.myAnchor == Anchor.AFTER) {
            AnAction relative = ActionManager.getInstance().getAction(constraints.myRelativeToActionId);
            int at = children.indexOf(relative);
            if (at >= 0) {
                index = constraints.myAnchor == Anchor.BEFORE ? at : at + 1;
            }
        }
        children.add(index, action);
    }

    public void remove(AnAction action) {
        children.remove(action);
    }

    public AnAction[] getChildActionsOrStubs() {
        return children.toArray(new AnAction[children.size()]);
    }

    /** A group is shown, not performed. */
    public void actionPerformed(AnActionEvent event) {
    }
}
