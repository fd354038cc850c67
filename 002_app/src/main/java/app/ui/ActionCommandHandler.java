/*
 * Applies an integer to the editor's current diagram when one exists, taking the integer from the
 * action command text of the triggering event.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ActionCommandHandler extends ActionBase {
    final DiagramActionGroup actionOwner;

    ActionCommandHandler(DiagramActionGroup actionOwner) {
        this.actionOwner = actionOwner;
    }

    @Override
    public void performAction(VPAction _actionSource, VPContext _actionContext, ActionEvent _event) {
        if (this.actionOwner.editor.hasDiagram()) {
            // the action command carries the integer value to apply
            Diagram2 diagram = this.actionOwner.editor.diagram;
            // Integer.parseInt throws NumberFormatException if the command text is not a decimal
            // integer.
            diagram.applyActionValue(Integer.parseInt(_event.getActionCommand()));
        }
    }
}
