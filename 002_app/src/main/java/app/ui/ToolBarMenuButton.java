package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * A toolbar button that opens a menu of its actions below itself; choosing an item performs that
 * action.
 */
public class ToolBarMenuButton extends ToolBarButton {

    private static final long serialVersionUID = 1L;

    private Action[] actions = new Action[0];

    public ToolBarMenuButton() {
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                showMenu();
            }
        });
    }

    /** The actions the menu offers, in their order. */
    public void setActions(Action[] actions) {
        // A copy is kept, so later changes to the caller's array do not reach the menu. The array
        // must not be null.
        this.actions = actions.clone();
        // Falls back to the first action's name only when there is no icon and no text yet.
        if (getIcon() == null && getText().length() == 0 && actions.length > 0) {
            setText(String.valueOf(actions[0].getValue(Action.NAME)));
        }
    }

    public Action[] getActions() {
        return actions.clone();
    }

    /** The menu of the actions, as it is shown. */
    protected JPopupMenu createMenu() {
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < actions.length; i++) {
            menu.add(actions[i]);
        }
        return menu;
    }

    /** Shows the menu of the actions below the button. */
    public void showMenu() {
        // With no actions, the click does nothing.
        if (actions.length > 0) {
            createMenu().show(this, 0, getHeight());
        }
    }
}
