/*
 * Action that sets the owner's state to the opposite of the state machine's current selection,
 * then moves focus back unless a controller task is still running.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleFilterAction implements ActionListener {
    final InlineEditorControls owner;

    ToggleFilterAction(final InlineEditorControls owner_) {
        owner = owner_;
    }

    public void actionPerformed(final ActionEvent e_) {
        // The state is updated first, so a running task skips only the focus change, not the
        // toggle.
        owner.updateState(!owner.stateMachine.isSelected());
        if (owner.controller.getTask() != null
                && owner.controller.getTask().isRunning()) {
            return;
        }
        if (owner.isActive()) {
            owner.editor.requestFocus();
        } else {
            // move to parent diagram
            owner.host.getDiagram().requestFocus();
        }
    }
}
