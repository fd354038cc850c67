package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

/**
 * A business process diagram's Validate Model: checks the process and its sub-processes
 * (ProcessModelValidator), which lists the errors it finds in a dialog; a process without errors
 * is reported as such.
 */
class ValidateProcessAction extends ActionBase {

    final DiagramPopupMenu owner;

    ValidateProcessAction(DiagramPopupMenu owner) {
        this.owner = owner;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent e) {
        Component invoker = owner.getInvoker();
        // The validator's dialog takes a Container parent, so an invoker that is not a Container
        // is passed as null.
        Container parent = invoker instanceof Container ? (Container) invoker : null;
        // Success is reported here only when validate answers true. owner.diagram must be a
        // ProcessInfo, or the cast fails.
        if (new ProcessModelValidator().validate(parent, (ProcessInfo) owner.diagram)) {
            DialogUtil.showMessage(invoker, Localizer.getInstance().translate("No error found."),
                    Localizer.getInstance().translate("Validate Model"), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
