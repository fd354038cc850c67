/*
 * Menu action that runs the "showInStates" command on the target of the wrapped jump action,
 * passing the integer parsed from the event's action command.
 */
package v;

import app.ui.ActionBase;
import app.ui.MenuItemDescriptor;
import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ShowInStatesAction extends ActionBase {
    private final JumpToInStatesAction action;

    ShowInStatesAction(JumpToInStatesAction action) {
        this.action = action;
    }

    public void performAction(VPAction vpAction, VPContext vpContext, ActionEvent anActionEvent) {
        // Integer.parseInt throws NumberFormatException if the action command is not a decimal
        // integer.
        CommandExecutor.execute(JumpToInStatesAction.getTarget(action), new MenuItemDescriptor(CommandExecutor.getContext(JumpToInStatesAction.getTarget(action)), 6, "Show InStates", 1), new ShowInStatesHandler(this, Integer.parseInt(anActionEvent.getActionCommand())), "showInStates", Integer.TYPE);
    }
}
