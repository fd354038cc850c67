/*
 * Toolbar action with the label "Message" and mnemonic 's', whose checked state mirrors whether
 * the message pane is visible.
 */
package app.ui;

import com.borland.primetime.actions.StateAction;

public class MessageAction extends StateAction {
    public MessageAction() {
        super("Message", 's', "Message");
        super.setSmallIcon(IconLoader.loadIcon("icons/VPUML/toolbar/MessagePane.png"));


    }

    /**
     * Returns the pane's current visibility and ignores the argument.
     */
    public boolean getState(Object obj) {
        if (!MessagePaneState.getInstance().isVisible())
            return false;
        else
            return true;
    }

    /**
     * Ignores the requested flag, so the displayed state comes only from getState.
     */
    public void setState(Object obj, boolean flag) {
    }

}
